package org.priledor.beans.paging;

/**
 * Called after every page build with the 1-based page number, including rebuilds of the current
 * page.
 */
public interface PaginationListener {	

	/**
	 * Notifies this {@link PaginationListener} of a page change event
	 * 
	 * @param pageNumber
	 */
	void notifyPageChange(int pageNumber);
}
