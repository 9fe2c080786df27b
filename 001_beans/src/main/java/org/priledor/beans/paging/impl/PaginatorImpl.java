/*
 * Pages through a fixed array of bean identifiers, resolving only the current page's identifiers
 * into beans through the Resolver and keeping them as the current page. Every navigation method
 * ends in buildPage, which builds the item array, updates currentPage and then notifies each
 * registered PaginationListener. No page is built at construction: currentPage starts at 0 and
 * pageItems at null, and the first call to getCurrentPageItems or getCurrentItemCount builds page
 * 1. Page numbers are 1-based; goToPage, goToNextPage and goToPreviousPage check the range first,
 * while goToFirstPage and goToLastPage do not.
 */
package org.priledor.beans.paging.impl;

import java.lang.reflect.Array;
import java.util.Arrays;
import java.util.HashSet;

import org.priledor.beans.IdentifiableBean;
import org.priledor.beans.exceptions.PaginationException;
import org.priledor.beans.exceptions.ResolverException;
import org.priledor.beans.paging.PaginationListener;
import org.priledor.beans.paging.Paginator;
import org.priledor.beans.reference.Resolver;

public class PaginatorImpl<B extends IdentifiableBean> implements Paginator<B> {

	protected final Class<B> beanClass;
	protected final Resolver resolver;
	protected final int pageSize;

	protected final String[] identifiers;
	protected final int totalPages;
	protected final boolean isComplete;

	protected final HashSet<PaginationListener> listeners;

	// Current page (---> this is exposed in the interface as a base 1 page number)
	protected int currentPage;
	protected B[] pageItems;

	public PaginatorImpl(Class<B> beanClass, Resolver resolver, int pageSize, boolean isComplete, String... identifiers) {
		this.beanClass = beanClass;
		this.resolver = resolver;
		// A page size of zero or less puts every identifier on one page; with no identifiers that
		// makes the page size 0.
		this.pageSize = (pageSize <= 0 ? identifiers.length : pageSize);
		this.isComplete = isComplete;

		this.identifiers = identifiers;
		// For example, 7 identifiers with page size 3 give ceil(7 / 3.0) = 3 pages; no identifiers
		// give 0 pages, also when the page size is 0, since 0 / 0.0 is NaN and casting NaN to int
		// yields 0.
		this.totalPages = (int) Math.ceil((double) identifiers.length / this.pageSize);

		this.listeners = new HashSet<>();
		this.currentPage = 0;
	}

	/** @see org.priledor.beans.paging.Paginator#getAllIdentifiers() */
	@Override
	public String[] getAllIdentifiers() {
		// Returns a copy, so callers cannot change the stored identifier array through it.
		return Arrays.copyOf(identifiers, identifiers.length);
	}

	/** @see org.priledor.beans.paging.Paginator#getCurrentPageItems() */
	@Override
	public B[] getCurrentPageItems() {
		if (this.pageItems == null) {
			buildPage(1);
		}
		return this.pageItems;
	}

	/** @see org.priledor.beans.paging.Paginator#getTotalItemCount() */
	@Override
	public int getTotalItemCount() {
		return identifiers.length;
	}

	/** @see org.priledor.beans.paging.Paginator#getItemCountPerPage() */
	@Override
	public int getItemCountPerPage() {
		return pageSize;
	}

	/** @see org.priledor.beans.paging.Paginator#getCurrentItemCount() */
	@Override
	public int getCurrentItemCount() {
		if (this.pageItems == null) {
			buildPage(1);
		}

		return this.pageItems.length;
	}

	/** @see org.priledor.beans.paging.Paginator#getCurrentPageNumber() */
	@Override
	public int getCurrentPageNumber() {
		// Returns 0 until some page has been built.
		return this.currentPage;
	}

	/** @see org.priledor.beans.paging.Paginator#getTotalPageCount() */
	@Override
	public int getTotalPageCount() {
		return this.totalPages;
	}

	/** @see org.priledor.beans.paging.Paginator#hasNextPage() */
	@Override
	public boolean hasNextPage() {
		// Before any page is built currentPage is 0, so this is true whenever there is at least
		// one page.
		if (this.currentPage < this.totalPages) return true;
		return false;
	}

	/** @see org.priledor.beans.paging.Paginator#hasPreviousPage() */
	@Override
	public boolean hasPreviousPage() {
		if (this.currentPage > 1) return true;
		return false;
	}

	/** @see org.priledor.beans.paging.Paginator#goToPage(int) */
	@Override
	public B[] goToPage(int pageNumber) throws PaginationException {
		checkPage(pageNumber);

		buildPage(pageNumber);

		return this.pageItems;
	}

	/** @see org.priledor.beans.paging.Paginator#goToNextPage() */
	@Override
	public B[] goToNextPage() throws PaginationException {
		checkPage(this.currentPage + 1);

		buildPage(this.currentPage + 1);

		return this.pageItems;
	}

	/** @see org.priledor.beans.paging.Paginator#goToPreviousPage() */
	@Override
	public B[] goToPreviousPage() throws PaginationException {
		checkPage(this.currentPage - 1);

		buildPage(this.currentPage - 1);

		return this.pageItems;
	}

	/** @see org.priledor.beans.paging.Paginator#goToFirstPage() */
	@Override
	public B[] goToFirstPage() {
		buildPage(1);

		return this.pageItems;
	}

	/** @see org.priledor.beans.paging.Paginator#goToLastPage() */
	@Override
	public B[] goToLastPage() {
		// Skips checkPage: with no identifiers totalPages is 0, so this builds an empty page and
		// sets currentPage to 0.
		buildPage(this.totalPages);

		return this.pageItems;
	}

	/** @see org.priledor.beans.paging.Paginator#isComplete() */
	@Override
	public boolean isComplete() {
		return this.isComplete;
	}

	/** @see org.priledor.beans.paging.Paginator#addPaginatorListener(org.priledor.beans.paging.PaginationListener) */
	@Override
	public void addPaginatorListener(PaginationListener listener) {
		// Listeners are held in a HashSet, so adding one twice registers it once and the order of
		// notification is not fixed.
		this.listeners.add(listener);
	}

	@Override
	public void removePaginationListener(PaginationListener listener) {
		this.listeners.remove(listener);
	}

	protected void buildPage(int page) {
		// With no identifiers max is 0 whatever page is asked for, giving an empty array.
		int max = this.identifiers.length > 0 ? this.pageSize : 0;

		// The last page may hold fewer items than the page size
		if (page == this.getTotalPageCount() && max != 0) {
			// For example, 7 identifiers, page size 3 and page 3 give 7 - 3 * 2 = 1 item.
			max = this.identifiers.length - (this.pageSize * (page - 1));
		}

		// A generic array cannot be created with new B[], so the runtime component type comes from
		// beanClass.
		B[] items = (B[]) Array.newInstance(this.beanClass, max);

		for (int i = 0; i < max; i++) {
			try {
				// For example, page 2 with size 3 starts at identifier index 3. If resolution
				// fails, the previous page stays current with its items.
				items[i] = this.resolver.resolve(this.beanClass, this.identifiers[(page - 1) * this.pageSize + i]);
			} catch (ResolverException e) {
				// ResolverException is checked, and buildPage is also called from methods that do
				// not declare it, so it is rethrown unchecked.
				throw new RuntimeException(e);
			}
		}

		// The page and its number are assigned only after every identifier on it has resolved.
		this.pageItems = items;
		this.currentPage = page;

		for (PaginationListener listener : this.listeners) {
			// Listeners run after the state has changed, so they see the new page; this happens on
			// every build, including the lazy first build and repeat visits to the same page.
			listener.notifyPageChange(this.currentPage);
		}
	}

	private void checkPage(int pageNumber) throws PaginationException {
		// With zero total pages every page number fails this check.
		if (pageNumber > this.totalPages || pageNumber < 1) throw new PaginationException("Invalid page number (" + pageNumber + "). Valid values are 1 - " + this.totalPages + ".");
	}

}
