package org.priledor.beans.ddi.lifecycle.notification;

/**
 * Reports one URN that a bean now refers to.
 */
public class ReferenceAddedEvent extends ReferenceReplacedEvent {

	public ReferenceAddedEvent(String urn) {
		super(urn, null);
	}
}
