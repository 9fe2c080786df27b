package org.priledor.store.managers.impl;

import java.util.ArrayList;
import java.util.List;

import org.priledor.beans.notification.IdentifiableChangeEvent;
import org.priledor.beans.notification.IdentifiableChangeListener;

/**
 * Receives the change events of a store's beans and keeps them in the order received.
 */
public class ChangeManagerImpl implements IdentifiableChangeListener {

	private final List<IdentifiableChangeEvent> events = new ArrayList<IdentifiableChangeEvent>();

	@Override
	public void notifyChangeEvent(IdentifiableChangeEvent event) {
		events.add(event);
	}

	public List<IdentifiableChangeEvent> getEvents() {
		return events;
	}

}
