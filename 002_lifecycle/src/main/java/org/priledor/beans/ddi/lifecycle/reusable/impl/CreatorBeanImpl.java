/*
 * Creator bean that adds nothing to the international string base; the constructor passes
 * language, key map, factory and listener straight up to it.
 */
package org.priledor.beans.ddi.lifecycle.reusable.impl;

import java.util.Map;

import org.priledor.beans.ddi.lifecycle.factory.DdiBeanFactory;
import org.priledor.beans.ddi.lifecycle.reusable.CreatorBean;
import org.priledor.beans.notification.ChangeListener;

/**
 * A creator, named in one language.
 */
public class CreatorBeanImpl extends AbstractInternationalStringBeanImpl implements CreatorBean {

	public CreatorBeanImpl(String lang, Map<Enum<?>, Object> keyMap, DdiBeanFactory factory, ChangeListener listener) {
		super(lang, keyMap, factory, listener);
	}
}
