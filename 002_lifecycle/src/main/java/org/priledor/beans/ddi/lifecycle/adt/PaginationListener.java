/*
 * Declares a callback contract whose single method passes implementers the new page number.
 */
package org.priledor.beans.ddi.lifecycle.adt;

/**
 * @deprecated
 */
@Deprecated
public interface PaginationListener {
    public void pageChanged(int newPageNum);
}
