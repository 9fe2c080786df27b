/*
 * Name bean with no members of its own; the constructor passes language, key map, factory and
 * listener straight up to the international string base.
 */
package org.priledor.beans.ddi.lifecycle.reusable.impl;

import java.util.Map;

import org.priledor.beans.ddi.lifecycle.factory.DdiBeanFactory;
import org.priledor.beans.ddi.lifecycle.reusable.NameBean;
import org.priledor.beans.notification.ChangeListener;

/**
 * A name in one language.
 */
public class NameBeanImpl extends AbstractInternationalStringBeanImpl implements NameBean {

	public NameBeanImpl(String lang, Map<Enum<?>, Object> keyMap, DdiBeanFactory factory, ChangeListener listener) {
		super(lang, keyMap, factory, listener);
	}
}
