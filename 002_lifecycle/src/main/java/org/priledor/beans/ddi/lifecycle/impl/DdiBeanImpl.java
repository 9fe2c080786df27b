package org.priledor.beans.ddi.lifecycle.impl;

import org.priledor.beans.ddi.lifecycle.DdiBean;
import org.priledor.beans.ddi.lifecycle.factory.DdiBeanFactory;
import org.priledor.beans.ddi.lifecycle.notification.BeanChangeEvent;
import org.priledor.beans.impl.MutableBeanInitializer;
import org.priledor.beans.notification.ChangeEvent;
import org.priledor.beans.notification.ChangeListener;
import org.priledor.beans.reference.Resolver;

/**
 * Base for DDI beans held inside another bean. Changes go to the change listener given at
 * construction, normally the owning bean; events of nested beans, which get this bean as their
 * listener, are passed on unchanged.
 */
public abstract class DdiBeanImpl implements DdiBean, ChangeListener {
	private final DdiBeanFactory beanFactory;
	private final ChangeListener changeListener;

	protected DdiBeanImpl(MutableBeanInitializer beanInitializer, DdiBeanFactory beanFactory, ChangeListener changeListener) {
		this.beanFactory = beanFactory;
		this.changeListener = changeListener;
	}

	protected DdiBeanFactory getBeanFactory() {
		return beanFactory;
	}

	/**
	 * The bean factory also serves as the resolver.
	 */
	protected Resolver getResolver() {
		return beanFactory;
	}

	/**
	 * Tells the listener that this bean changed.
	 */
	protected void ddiBeanChanged() {
		changeListener.notifyChange(new BeanChangeEvent(ChangeEvent.Type.UPDATE, this));
	}

	@Override
	public void notifyChange(ChangeEvent event) {
		changeListener.notifyChange(event);
	}
}
