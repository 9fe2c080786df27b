/*
 * Adds a fixed identifier to the structured string bean. Content, translation flags and set state
 * behave as in StructuredStringBeanImpl.
 */
package org.priledor.beans.ddi.lifecycle.reusable.impl;

import java.util.Map;

import org.priledor.beans.ddi.lifecycle.factory.DdiBeanFactory;
import org.priledor.beans.ddi.lifecycle.reusable.IdentifiedStructuredStringBean;
import org.priledor.beans.notification.ChangeListener;

/**
 * A structured string in one language with an id fixed at construction.
 */
public class IdentifiedStructuredStringBeanImpl extends StructuredStringBeanImpl implements IdentifiedStructuredStringBean {
	/**
	 * Final, so unset() leaves it in place and no change event concerns it; null is kept if
	 * passed.
	 */
	private final String id;

	public IdentifiedStructuredStringBeanImpl(String id, String lang, Map<Enum<?>, Object> keyMap, DdiBeanFactory factory, ChangeListener listener) {
		super(lang, keyMap, factory, listener);
		this.id = id;
	}

	@Override
	public String getId() {
		return id;
	}
}
