package org.priledor.beans.ddi.lifecycle.notification;

import java.util.Collections;
import java.util.Set;

import org.priledor.beans.notification.ChangeEvent;

/**
 * Reports one URN that a bean now refers to. An UPDATE with no initiating events.
 */
public class ReferenceAddedEvent implements ReferenceChangeEvent {
	private final String urn;

	public ReferenceAddedEvent(String urn) {
		this.urn = urn;
	}

	@Override
	public Set<String> getAddedReferences() {
		return Collections.singleton(urn);
	}

	@Override
	public Set<String> getRemovedReferences() {
		return Collections.<String>emptySet();
	}

	@Override
	public Type getType() {
		return Type.UPDATE;
	}

	@Override
	public ChangeEvent[] getInitiatingEvents() {
		return new ChangeEvent[0];
	}
}
