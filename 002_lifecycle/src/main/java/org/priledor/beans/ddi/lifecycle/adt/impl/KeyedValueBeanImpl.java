package org.priledor.beans.ddi.lifecycle.adt.impl;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.priledor.beans.KeyedBean;
import org.priledor.beans.KeyedValueBean;
import org.priledor.beans.ddi.lifecycle.factory.DdiBeanFactory;
import org.priledor.beans.ddi.lifecycle.reusable.impl.UnsettableDdiBeanImpl;
import org.priledor.beans.notification.ChangeListener;

/**
 * DDI beans kept by key map, in first-request order. getBean creates a missing entry without
 * notification; the entries report their edits through this bean, and removals are reported
 * too. The bean counts as set while it holds an entry.
 */
public abstract class KeyedValueBeanImpl<X extends KeyedBean> extends UnsettableDdiBeanImpl implements KeyedValueBean<X> {
	private final Class<X> beanClass;
	private final Map<Map<Enum<?>, Object>, X> map = new LinkedHashMap<Map<Enum<?>, Object>, X>();

	protected KeyedValueBeanImpl(Class<X> beanClass, DdiBeanFactory beanFactory, ChangeListener changeListener) {
		super(beanFactory, changeListener);
		this.beanClass = beanClass;
	}

	protected abstract X createNewBean(Map<Enum<?>, Object> keyMap);

	@Override
	public X getBean(Map<Enum<?>, Object> keys) {
		X bean = map.get(keys);
		if (bean == null) {
			bean = createNewBean(keys);
			map.put(keys, bean);
		}
		return bean;
	}

	/**
	 * The entries whose key map holds every entry of the query.
	 */
	@Override
	public X[] findBeans(Map<Enum<?>, Object> query) {
		return toArray(matching(query));
	}

	private List<X> matching(Map<Enum<?>, Object> query) {
		List<X> found = new ArrayList<X>();
		for (Map.Entry<Map<Enum<?>, Object>, X> entry : map.entrySet()) {
			if (entry.getKey().entrySet().containsAll(query.entrySet())) {
				found.add(entry.getValue());
			}
		}
		return found;
	}

	@SuppressWarnings("unchecked")
	private X[] toArray(List<X> beans) {
		return beans.toArray((X[]) Array.newInstance(beanClass, 0));
	}

	@Override
	public void remove(Map<Enum<?>, Object> keys) {
		if (map.remove(keys) != null) {
			ddiBeanChanged();
		}
	}

	@Override
	public void removeAll(Map<Enum<?>, Object> query) {
		if (map.values().removeAll(matching(query))) {
			ddiBeanChanged();
		}
	}

	@Override
	public int size() {
		return map.size();
	}

	@Override
	public X[] getAllValues() {
		return toArray(new ArrayList<X>(map.values()));
	}

	@Override
	protected boolean internalIsSet() {
		return !map.isEmpty();
	}

	/**
	 * Drops every entry.
	 */
	@Override
	protected void doInternalUnset() {
		map.clear();
	}
}
