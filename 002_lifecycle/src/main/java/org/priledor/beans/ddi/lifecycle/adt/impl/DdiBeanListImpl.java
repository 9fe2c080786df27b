package org.priledor.beans.ddi.lifecycle.adt.impl;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import org.priledor.beans.ddi.lifecycle.adt.DdiBeanList;
import org.priledor.beans.ddi.lifecycle.factory.DdiBeanFactory;
import org.priledor.beans.ddi.lifecycle.reusable.impl.UnsettableDdiBeanImpl;
import org.priledor.beans.impl.MutableBeanInitializer;
import org.priledor.beans.notification.ChangeListener;

/**
 * A DdiBeanList kept in memory. New entries come from createNew and go in through add, so a
 * subclass that stores entries differently overrides add and the reading methods. Every
 * structural change is reported to the listener. The list counts as set while it is not empty.
 */
public abstract class DdiBeanListImpl<B> extends UnsettableDdiBeanImpl implements DdiBeanList<B> {
	private final List<B> list = new ArrayList<B>();
	private final Class<? extends B> beanClass;

	public DdiBeanListImpl(Class<? extends B> beanClass, MutableBeanInitializer beanInitializer, DdiBeanFactory beanFactory, ChangeListener listener) {
		super(beanFactory, listener);
		this.beanClass = beanClass;
	}

	/**
	 * Creates a new entry for addNew.
	 */
	protected abstract B createNew();

	protected Class<? extends B> getBeanClass() {
		return beanClass;
	}

	@Override
	public B addNew() {
		B bean = createNew();
		add(bean);
		ddiBeanChanged();
		return bean;
	}

	/**
	 * Stores a new entry at the end; addNew reports the change.
	 */
	protected boolean add(B bean) {
		return list.add(bean);
	}

	@Override
	public boolean contains(B bean) {
		return list.contains(bean);
	}

	@Override
	public Iterator<B> iterator() {
		return Collections.unmodifiableList(list).iterator();
	}

	@Override
	public boolean remove(B bean) {
		boolean removed = list.remove(bean);
		if (removed) {
			ddiBeanChanged();
		}
		return removed;
	}

	@Override
	public int size() {
		return list.size();
	}

	@Override
	public void moveBefore(B move, B before) {
		if (move != before && list.contains(move) && list.contains(before)) {
			list.remove(move);
			list.add(list.indexOf(before), move);
			ddiBeanChanged();
		}
	}

	@Override
	public void moveAfter(B move, B after) {
		if (move != after && list.contains(move) && list.contains(after)) {
			list.remove(move);
			list.add(list.indexOf(after) + 1, move);
			ddiBeanChanged();
		}
	}

	@Override
	public void sort(Comparator<B> comparator) {
		Collections.sort(list, comparator);
		ddiBeanChanged();
	}

	@SuppressWarnings("unchecked")
	@Override
	public B[] toArray() {
		return list.toArray((B[]) Array.newInstance(beanClass, 0));
	}

	@Override
	protected boolean internalIsSet() {
		return size() > 0;
	}

	/**
	 * Drops every entry.
	 */
	@Override
	protected void doInternalUnset() {
		list.clear();
	}
}
