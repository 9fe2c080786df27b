package org.priledor.beans.ddi.lifecycle.notification;

import java.util.Collections;
import java.util.Set;

import org.priledor.beans.notification.ChangeEvent;

/**
 * Reports that a bean refers to a new URN instead of an old one. A null URN on either side
 * counts as nothing added or nothing removed. An UPDATE with no initiating events.
 */
public class ReferenceReplacedEvent implements ReferenceChangeEvent {
	private final String newUrn;
	private final String oldUrn;

	public ReferenceReplacedEvent(String newUrn, String oldUrn) {
		this.newUrn = newUrn;
		this.oldUrn = oldUrn;
	}

	private static Set<String> urns(String urn) {
		return urn != null ? Collections.singleton(urn) : Collections.<String>emptySet();
	}

	@Override
	public Set<String> getAddedReferences() {
		return urns(newUrn);
	}

	@Override
	public Set<String> getRemovedReferences() {
		return urns(oldUrn);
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
