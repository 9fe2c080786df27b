package org.priledor.beans.exceptions;

/**
 * Exception thrown when a List cannot be paginated via the requested parameters.
 * 
 */
public class PaginationException extends Exception {

	/**
	 * Serialization ID
	 */
	private static final long serialVersionUID = -2150670370451899078L;

	/**
	 * Carries only a message; no cause or paging parameters are stored.
	 */
	public PaginationException(String message) {
		super(message);
	}

}
