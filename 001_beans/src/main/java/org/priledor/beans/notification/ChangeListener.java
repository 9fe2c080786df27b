package org.priledor.beans.notification;

/**
 * Interface for objects that listen to change events
 * 
 */
public interface ChangeListener {

	/**
	 * Notify this listener of a change event
	 * 
	 * @param event
	 */
	void notifyChange(ChangeEvent event);

}
