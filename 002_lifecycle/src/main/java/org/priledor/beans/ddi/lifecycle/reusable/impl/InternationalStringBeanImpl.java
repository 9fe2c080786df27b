/*
 * Plain international string bean with no members of its own; the constructor hands language, key
 * map, factory and listener straight up to the base.
 */
package org.priledor.beans.ddi.lifecycle.reusable.impl;

import java.util.Map;

import org.priledor.beans.ddi.lifecycle.factory.DdiBeanFactory;
import org.priledor.beans.ddi.lifecycle.reusable.InternationalStringBean;
import org.priledor.beans.notification.ChangeListener;

/**
 * An international string.
 */
public class InternationalStringBeanImpl extends AbstractInternationalStringBeanImpl implements InternationalStringBean {

	public InternationalStringBeanImpl(String lang, Map<Enum<?>, Object> keyMap, DdiBeanFactory factory, ChangeListener listener) {
		super(lang, keyMap, factory, listener);
	}
}
