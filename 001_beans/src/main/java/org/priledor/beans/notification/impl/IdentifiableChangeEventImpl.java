/*
 * Holds one change event on a bean: its type, the added and removed reference identifiers, and the
 * events that led to it, all set once at construction.
 */
package org.priledor.beans.notification.impl;

import java.util.HashSet;
import java.util.Set;

import org.priledor.beans.IdentifiableBean;
import org.priledor.beans.notification.ChangeEvent;
import org.priledor.beans.notification.IdentifiableChangeEvent;

public class IdentifiableChangeEventImpl implements IdentifiableChangeEvent{

	private final Type type;
	private final IdentifiableBean bean;
	private final ChangeEvent[] originatingEvents;
	private final Set<String> addedReferences;
	private final Set<String> deletedReferences;

	public IdentifiableChangeEventImpl(Type type, IdentifiableBean bean, ChangeEvent... changeEvents){
		// Each call gets its own empty reference sets; with no extra arguments the originating
		// events array is empty rather than null.
		this(type, bean, new HashSet<>(), new HashSet<>(), changeEvents);
	}
	
	public IdentifiableChangeEventImpl(Type type, IdentifiableBean bean, Set<String> addedReferences, Set<String> deletedReferences, ChangeEvent... originatingEvents){
		this.type = type;
		this.bean = bean;
		this.originatingEvents = originatingEvents;
		// The given sets are kept as they are, not copied, so later changes the caller makes to
		// them show up in what the getters return.
		this.addedReferences = addedReferences;
		this.deletedReferences = deletedReferences;
	}

	@Override
	public IdentifiableBean getBean() {
		return this.bean;
	}

	@Override
	public Set<String> getNewReferences() {
		return getSet(this.addedReferences);
	}

	@Override
	public Set<String> getRemovedReferences() {
		return getSet(this.deletedReferences);
	}

	@Override
	public ChangeEvent[] getInitiatingEvents() {
		return this.originatingEvents;
	}

	@Override
	public Type getType() {
		return this.type;
	}
	
	/**
	 * Returns a new HashSet on each call, so a caller can change the result without touching the
	 * event's own sets.
	 */
	private HashSet<String> getSet(Set<String> set) {
		HashSet<String> returnSet = new HashSet<>();
		returnSet.addAll(set);
		return returnSet;
	}

}
