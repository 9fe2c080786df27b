package org.priledor.beans.ddi.lifecycle.adt.impl;

import org.priledor.beans.ddi.lifecycle.factory.DdiBeanFactory;
import org.priledor.beans.ddi.lifecycle.reusable.IdentifiableBean;
import org.priledor.beans.exceptions.FactoryException;
import org.priledor.beans.impl.MutableBeanInitializer;
import org.priledor.beans.notification.ChangeListener;

/**
 * The items of one maintainable. addNew builds each new item through the bean factory inside
 * that maintainable; a factory failure comes out as a RuntimeException.
 */
public abstract class SchemeItemListImpl<B extends IdentifiableBean> extends DdiBeanListImpl<B> implements InitializingSchemeItemList<B> {
	private final String maintainableUrn;

	public SchemeItemListImpl(String maintainableUrn, Class<? extends B> beanClass, MutableBeanInitializer beanInitializer, DdiBeanFactory beanFactory, ChangeListener listener) {
		super(beanClass, beanInitializer, beanFactory, listener);
		this.maintainableUrn = maintainableUrn;
	}

	@Override
	protected B createNew() {
		try {
			return getBeanFactory().newInstance(getBeanClass(), maintainableUrn);
		} catch (FactoryException e) {
			throw new RuntimeException(e);
		}
	}
}
