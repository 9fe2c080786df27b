package org.priledor.beans.notification;

/**
 * This interface represents a change event triggered by a change to a {@link org.priledor.beans.IdentifiableBean}.
 * 
 */
public interface ChangeEvent {

	/**
	 * Type of change event
	 */
	enum Type {
		/** The bean was updated */
		UPDATE,
		/** The bean was created */
		CREATE,
		/** The bean was deleted */
		DELETE
	}

	/**
	 * Returns type of change event that this represents
	 * 
	 * @return the change event type
	 */
	Type getType();

	/**
	 * If there were events causing this event, this will return the originating events. If there were no originating events, then this will return an empty array.
	 * 
	 * @return the originating events, if any
	 */
	ChangeEvent[] getInitiatingEvents();
	
}
