package org.priledor.beans.notification.impl;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import org.priledor.beans.IdentifiableBean;
import org.priledor.beans.notification.ChangeEvent;
import org.priledor.beans.notification.IdentifiableChangeEvent;

/**
 * Implementation of an event that can consolidate multiple events on a same source into a unique event object
 * 
 */
public final class ConsolidatedEvent implements IdentifiableChangeEvent {
	
	private final IdentifiableBean bean;
	private final HashSet<String> newReferences;
	private final HashSet<String> removedReferences;
	private final ArrayList<ChangeEvent> events;
	private Type type;

	/**
	 * Creates a new {@link ConsolidatedEvent} on the specified {@link IdentifiableBean} instance.
	 * When events are added using the {@link #addEvent(IdentifiableChangeEvent)} method, they should
	 * all have the same source.
	 * 
	 * @param bean the bean this event will represent / track changes on
	 */
	public ConsolidatedEvent(IdentifiableBean bean){
		this.bean = bean;
		this.newReferences = new HashSet<>();
		this.removedReferences = new HashSet<>();
		this.events = new ArrayList<>();
		// Starts as UPDATE. Only an added CREATE or DELETE changes it, and the last such event
		// added decides the type.
		this.type = Type.UPDATE;
	}
	
	@Override
	public IdentifiableBean getBean() {
		return bean;
	}

	@Override
	public ChangeEvent[] getInitiatingEvents() {
		return events.toArray(new ChangeEvent[0]);
	}

	@Override
	public Set<String> getNewReferences() {
		// Returns the internal set, so changes made by the caller alter this event.
		return newReferences;
	}

	@Override
	public Set<String> getRemovedReferences() {
		return removedReferences;
	}
	
	@Override
	public Type getType(){
		return type;
	}

	/**
	 * Adds another {@link IdentifiableChangeEvent} to this {@link ConsolidatedEvent}.
	 * The added event should have the same source as all other events added through this method
	 * and the source of this consolidated event.
	 * 
	 * @param event a new event with the same source as this event
	 */
	public void addEvent(IdentifiableChangeEvent event) {
		this.events.add(event);
		// References are added before removals are applied. A reference that one event both adds
		// and removes therefore ends up only in the removed set.
		this.addReferences(event.getNewReferences());
		this.removeReferences(event.getRemovedReferences());
		if (event.getType().equals(Type.DELETE) || event.getType().equals(Type.CREATE)){
			this.type = event.getType();
		}
	}

	/**
	 * Keeps the two sets disjoint. For example, a reference removed earlier and added now moves
	 * from removed to new.
	 */
	private void addReferences(Set<String> references) {
		this.newReferences.addAll(references);
		this.removedReferences.removeAll(references);
	}

	private void removeReferences(Set<String> references) {
		this.removedReferences.addAll(references);
		this.newReferences.removeAll(references);
	}

}
