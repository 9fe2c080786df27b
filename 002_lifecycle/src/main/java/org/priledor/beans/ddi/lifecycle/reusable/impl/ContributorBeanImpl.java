/*
 * Contributor bean that adds nothing to the international string base; the constructor hands
 * language, key map, factory and listener straight up to it.
 */
package org.priledor.beans.ddi.lifecycle.reusable.impl;

import java.util.Map;

import org.priledor.beans.ddi.lifecycle.factory.DdiBeanFactory;
import org.priledor.beans.ddi.lifecycle.reusable.ContributorBean;
import org.priledor.beans.notification.ChangeListener;

/**
 * A contributor, named in one language.
 */
public class ContributorBeanImpl extends AbstractInternationalStringBeanImpl implements ContributorBean {

	public ContributorBeanImpl(String lang, Map<Enum<?>, Object> keyMap, DdiBeanFactory factory, ChangeListener listener) {
		super(lang, keyMap, factory, listener);
	}
}
