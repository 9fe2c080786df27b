package org.priledor.ddi.util.exceptions;

/**
 * Thrown when a string is not a well formed URN. Unchecked, so callers need no throws clause.
 */
public class URNFormatException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public URNFormatException(String message) {
		super(message);
	}

	public URNFormatException(String message, Throwable cause) {
		super(message, cause);
	}
}
