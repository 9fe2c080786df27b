package org.priledor.beans.notification;

/**
 * Interface for objects that listen to change events on {@link org.priledor.beans.IdentifiableBean}s
 * 
 */
public interface IdentifiableChangeListener {

	/**
	 * Notify this listener of a change event
	 * 
	 * @param event
	 */
	void notifyChangeEvent(IdentifiableChangeEvent event);

}
