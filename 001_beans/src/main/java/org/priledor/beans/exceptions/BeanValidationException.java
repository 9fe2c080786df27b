/*
 * Checked exception that pairs a message, a cause or both with the bean it concerns; each
 * constructor stores that bean as given, and getBean returns it so callers can tell which bean
 * failed.
 */
package org.priledor.beans.exceptions;

import org.priledor.beans.IdentifiableBean;

/**
 * Exception thrown when a {@link Bean} is invalid according to implemented {@link Validator}s
 * 
 * 
 */
public class BeanValidationException extends Exception {

    private static final long serialVersionUID = -4699600229796856929L;

    /**
     * Final, so it never changes after construction.
     */
    private final IdentifiableBean bean;

    public BeanValidationException(String msg, IdentifiableBean origin) {
        super(msg);
        this.bean = origin;
    }

    public BeanValidationException(final Throwable cause, IdentifiableBean origin) {
        super(cause);
        this.bean = origin;
    }

    public BeanValidationException(final String msg, final Throwable cause, IdentifiableBean origin) {
        super(msg, cause);
        this.bean = origin;
    }

    public IdentifiableBean getBean() {
        return this.bean;
    }

}
