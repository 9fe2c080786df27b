/*
 * Declares a checked exception that adds no fields or constructors beyond those Exception
 * provides.
 */
package org.priledor.beans.ddi.lifecycle.adt;

/**
 * @deprecated
 */
@Deprecated
public class PaginationException extends Exception
{
    private static final long serialVersionUID = -8558025166442125305L;
}
