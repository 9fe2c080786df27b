package org.priledor.beans.ddi.lifecycle.adt.impl;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.priledor.beans.ddi.lifecycle.adt.ReferenceSet;
import org.priledor.beans.ddi.lifecycle.factory.DdiBeanFactory;
import org.priledor.beans.ddi.lifecycle.notification.ReferenceAddedEvent;
import org.priledor.beans.ddi.lifecycle.notification.ReferenceRemovedEvent;
import org.priledor.beans.ddi.lifecycle.reusable.IdentifiableBean;
import org.priledor.beans.ddi.lifecycle.reusable.impl.UnsettableDdiBeanImpl;
import org.priledor.beans.impl.MutableBeanInitializer;
import org.priledor.beans.notification.ChangeListener;

/**
 * Keeps references as URNs in insertion order and resolves the beans on access. Every URN added
 * or removed, also through initReferenceUrns, goes to the owner as a ReferenceAddedEvent or
 * ReferenceRemovedEvent, so the owner's change events carry it.
 */
public class ReferenceSetImpl<B extends IdentifiableBean> extends UnsettableDdiBeanImpl implements ReferenceSet<B> {
	private final Set<String> urns = new LinkedHashSet<String>();
	private final Class<B> beanClass;

	public ReferenceSetImpl(Class<B> beanClass, MutableBeanInitializer beanInitializer, DdiBeanFactory beanFactory, ChangeListener listener) {
		super(beanFactory, listener);
		this.beanClass = beanClass;
	}

	/**
	 * Loads stored references; URNs already held are skipped.
	 */
	public void initReferenceUrns(String[] referenceUrns) {
		for (String urn : referenceUrns) {
			addUrn(urn);
		}
	}

	private boolean addUrn(String urn) {
		boolean added = urns.add(urn);
		if (added) {
			notifyChange(new ReferenceAddedEvent(urn));
		}
		return added;
	}

	@Override
	public boolean add(B bean) {
		return addUrn(bean.getUrn());
	}

	@Override
	public boolean remove(B bean) {
		return remove(bean.getUrn());
	}

	/**
	 * Removes a reference by its URN; false when it was not held.
	 */
	public boolean remove(String urn) {
		boolean removed = urns.remove(urn);
		if (removed) {
			notifyChange(new ReferenceRemovedEvent(urn));
		}
		return removed;
	}

	@Override
	public boolean contains(B bean) {
		return urns.contains(bean.getUrn());
	}

	@Override
	public int size() {
		return urns.size();
	}

	@Override
	public Iterator<B> iterator() {
		return new DynamicIdentifiableIterator<B>(urns, beanClass, getResolver());
	}

	/**
	 * A bean that does not resolve comes out as a RuntimeException.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public B[] toArray() {
		List<B> beans = new ArrayList<B>();
		for (B bean : this) {
			beans.add(bean);
		}
		return beans.toArray((B[]) Array.newInstance(beanClass, 0));
	}

	@Override
	public String[] getUrns() {
		return urns.toArray(new String[0]);
	}

	@Override
	protected boolean internalIsSet() {
		return !urns.isEmpty();
	}

	/**
	 * Removes every reference, each with its event.
	 */
	@Override
	protected void doInternalUnset() {
		for (String urn : getUrns()) {
			remove(urn);
		}
	}
}
