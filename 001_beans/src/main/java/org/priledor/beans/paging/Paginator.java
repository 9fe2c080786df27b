package org.priledor.beans.paging;

import org.priledor.beans.IdentifiableBean;
import org.priledor.beans.exceptions.PaginationException;

/**
 * Interface for objects that can manage paginated results.
 * 
 * @param <B> The bean type for items in this {@link Paginator}
 * 
 */
public interface Paginator<B extends IdentifiableBean> {

	/**
	 * @return the array of identifiers for bean instances in this paginator.
	 */
	String[] getAllIdentifiers();

	/**
	 * @return the array of {@link B} beans which have been resolved for the current page represented by this {@link Paginator}
	 */
	B[] getCurrentPageItems();

	/**
	 * @return the total number of items accessible through this {@link Paginator}
	 */
	int getTotalItemCount();

	/**
	 * @return the maximum count of {@link B} beans per page represented by this {@link Paginator}
	 */
	int getItemCountPerPage();

	/**
	 * @return the actual number of items on the current page represented by this{@link Paginator}
	 */
	int getCurrentItemCount();

	/**
	 * @return the current page number represented by this {@link Paginator} starting at 1.
	 */
	int getCurrentPageNumber();

	/**
	 * @return the total number of pages of items represented by this{@link Paginator}
	 */
	int getTotalPageCount();

	/**
	 * Returns true if there is a page of items after the current one
	 * 
	 * @return true if there is a next page
	 */
	boolean hasNextPage();

	/**
	 * Returns true if there is a page of items befor the current one
	 * 
	 * @return true if there is a previous page
	 */
	boolean hasPreviousPage();

	/**
	 * Moves this {@link Paginator} to the specified page
	 * 
	 * @param pageNumber
	 * @return an array of {@link B} beans which have been resolved for the current page represented by this{@link Paginator}
	 * @throws PaginationException
	 */
	B[] goToPage(int pageNumber) throws PaginationException;

	/**
	 * Moves this {@link Paginator} to the immediately following page
	 * 
	 * @return an array of {@link B} beans which have been resolved for the current page represented by this{@link Paginator}
	 * @throws PaginationException
	 */
	B[] goToNextPage() throws PaginationException;

	/**
	 * Moves this {@link Paginator} to the immediately preceding page
	 * 
	 * @return an array of {@link B} beans which have been resolved for the current page represented by this{@link Paginator}
	 * @throws PaginationException
	 */
	B[] goToPreviousPage() throws PaginationException;

	/**
	 * Moves to the first page of items represented by this {@link Paginator}
	 * @return an array of {@link B} beans which have been resolved for the current page represented by this{@link Paginator}
	 */
	B[] goToFirstPage();

	/**
	 * Moves to the last page of items represented by this {@link Paginator}
	 * @return an array of {@link B} beans which have been resolved for the current page represented by this{@link Paginator}
	 */
	B[] goToLastPage();

	/**
	 * Returns {@code true} if this {@link Paginator} represents
	 * a complete result set, in which case, {@link #getAllIdentifiers()} should
	 * return the whole set of identifiers for the represented beans
	 * 
	 * @return {@code true} if this is represents a complete set
	 */
	public boolean isComplete();

	/**
	 * Adds a listener to this paginator
	 * 
	 * @param listener
	 */
	void addPaginatorListener(PaginationListener listener);

	/**
	 * Removes a listener from this paginator
	 * 
	 * @param listener
	 */
	void removePaginationListener(PaginationListener listener);
}
