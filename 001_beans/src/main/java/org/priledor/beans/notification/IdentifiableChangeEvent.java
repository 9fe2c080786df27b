package org.priledor.beans.notification;

import java.util.Set;

import org.priledor.beans.IdentifiableBean;

/**
 * This interface represents a change event triggered by a change to an {@link IdentifiableBean}.
 * 
 */
public interface IdentifiableChangeEvent extends ChangeEvent {

	/**
	 * Returns the {@link IdentifiableBean} that this {@link IdentifiableChangeEvent} has observed 
	 * changes on
	 * 
	 * @return the bean instance
	 */
	IdentifiableBean getBean();

	/**
	 * Returns the set of new references identified by this change event
	 * 
	 * @return the set of newly added references
	 */
	Set<String> getNewReferences();

	/**
	 * Returns the set of references removed as a result of this change event
	 * 
	 * @return the set of removed references
	 */
	Set<String> getRemovedReferences();
}
