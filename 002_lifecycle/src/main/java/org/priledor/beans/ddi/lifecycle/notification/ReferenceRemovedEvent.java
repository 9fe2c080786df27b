package org.priledor.beans.ddi.lifecycle.notification;

/**
 * Reports one URN that a bean no longer refers to.
 */
public class ReferenceRemovedEvent extends ReferenceReplacedEvent {

	public ReferenceRemovedEvent(String urn) {
		super(null, urn);
	}
}
