package org.priledor.beans.ddi.lifecycle.notification;

import java.util.Collections;
import java.util.Set;

import org.priledor.beans.notification.ChangeEvent;

/**
 * Reports that a bean refers to a new URN instead of an old one. The old URN is null when
 * nothing was referenced before; then nothing counts as removed. An UPDATE with no initiating
 * events.
 */
public class ReferenceReplacedEvent implements ReferenceChangeEvent {
	private final String newUrn;
	private final String oldUrn;

	public ReferenceReplacedEvent(String newUrn, String oldUrn) {
		this.newUrn = newUrn;
		this.oldUrn = oldUrn;
	}

	@Override
	public Set<String> getAddedReferences() {
		return Collections.singleton(newUrn);
	}

	@Override
	public Set<String> getRemovedReferences() {
		return oldUrn != null ? Collections.singleton(oldUrn) : Collections.<String>emptySet();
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
