/*
 * Ordered, ArrayList-backed list of beans that calls change() after each mutation that alters the
 * list; contains, size and iterator do not call it. Subclasses supply createNew, and the element
 * class given to the constructor lets toArray build a correctly typed array.
 */
package org.priledor.beans.impl;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import org.priledor.beans.BeanList;
import org.priledor.beans.notification.ChangeListener;

/**
 * Implementation of {@link BeanList}
 * 
 *
 * @param <B>
 */
public abstract class BeanListImpl<B> extends BeanImpl implements
		BeanList<B> {

	private final List<B> list = new ArrayList<B>();
	private final Class<B> beanClass;
	
	/**
	 * Creates a new element for this list
	 */
	protected abstract B createNew();
	
	public BeanListImpl(Class<B> beanClass, ChangeListener changeListener) {
		super(changeListener);
		this.beanClass = beanClass;
	}

	@Override
	public B addNew()  {
		B newBean = createNew();
		list.add(newBean);
		change();
		return newBean;
	}

	protected boolean add(B bean) {
		boolean returnedVal = list.add(bean);
		// ArrayList.add always returns true, so change() fires on every add.
		if (returnedVal) {
			change();
		}
		return returnedVal;

	}

	@Override
	public boolean contains(B bean) {
		return list.contains(bean);
	}

	@Override
	public Iterator<B> iterator() {
		return list.iterator();
	}

	@Override
	public boolean remove(B bean) {
		boolean isRemoved = list.remove(bean);

		if (isRemoved) { change(); }

		return isRemoved;
	}

	@Override
	public int size() {
		return list.size();
	}

	@Override
	public void moveBefore(B move, B before) {
		// This is an identity check, so moving an element relative to itself does nothing.
		if (move == before) return;

		if (list.contains(move) && list.contains(before)) {
			list.remove(move);
			// The index is read after move is removed, so it is already shifted; e.g.
			// moveBefore(c, a) on [a, b, c] leaves [a, b], finds a at 0 and yields [c, a, b].
			int beforeIndex = list.lastIndexOf(before);

			list.add(beforeIndex, move);
			change();
		}
	}

	@Override
	public void moveAfter(B move, B after) {
		if(move == after) return;

		if (list.contains(move) && list.contains(after)) {
			list.remove(move);
			int afterIndex = list.lastIndexOf(after);

			// When after is last, move is appended; e.g. moveAfter(a, c) on [a, b, c] gives [b, c,
			// a].
			if (afterIndex < list.size() - 1) {
				list.add(afterIndex + 1, move);
			}
			else {
				list.add(move);
			}

			change();
		}
	}

	@Override
	public void sort(Comparator<B> comparator) {
		Collections.sort(list, comparator);
		// Notifies even when the order did not change.
		change();
	}

	@Override
	public B[] toArray() {
		// Make a new array of the desired type and array length zero
		@SuppressWarnings("unchecked")
		B[] typeArr = (B[]) Array.newInstance(beanClass, 0);
		// Passing a zero-length array of beanClass makes toArray allocate a new array of that
		// runtime type, sized to the list.
		return list.toArray(typeArr);
	}

	protected Class<? extends B> getBeanClass() {
		return beanClass;
	}
}
