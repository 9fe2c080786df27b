package org.priledor.beans.exceptions;

/**
 * Exception thrown when a factory cannot create a new object and wraps an internally generated Exception
 * 
 */
public class FactoryException extends Exception {

    private static final long serialVersionUID = 4242797940374635977L;

    public FactoryException(final String message) {
        super(message);
    }

    /**
     * Keeps the wrapped exception as the cause, so its message and stack trace survive.
     */
    public FactoryException(final Exception e) {
        super(e);
    }

}
