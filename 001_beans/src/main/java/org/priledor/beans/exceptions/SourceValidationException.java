/*
 * Checked exception that pairs a message, a cause or both with the source object that failed; the
 * source is typed Object, so any source form fits, and getSource returns it as passed in.
 */
package org.priledor.beans.exceptions;

/**
 * Exception thrown when a source object is invalid according to implemented {@link Validator}s
 * 
 * 
 */
public class SourceValidationException extends Exception {

    private static final long serialVersionUID = -1524683847112498432L;

    private final Object source;

    public SourceValidationException(String msg, Object origin) {
        super(msg);
        this.source = origin;
    }

    public SourceValidationException(final Throwable cause, Object origin) {
        super(cause);
        this.source = origin;
    }

    public SourceValidationException(final String msg, final Throwable cause, Object origin) {
        super(msg, cause);
        this.source = origin;
    }

    public Object getSource() {
        return this.source;
    }

}
