/*
 * Concrete date bean; storage, set state and notification all come from BaseDateBeanImpl, to which
 * the constructor hands the factory and listener.
 */
package org.priledor.beans.ddi.lifecycle.reusable.impl;

import org.priledor.beans.ddi.lifecycle.factory.DdiBeanFactory;
import org.priledor.beans.ddi.lifecycle.reusable.DateBean;
import org.priledor.beans.impl.MutableBeanInitializer;
import org.priledor.beans.notification.ChangeListener;

/**
 * A date; set while it holds one.
 */
public class DateBeanImpl extends BaseDateBeanImpl implements DateBean {

	public DateBeanImpl(MutableBeanInitializer beanInitializer, DdiBeanFactory beanFactory, ChangeListener changeListener) {
		super(beanFactory, changeListener);
	}
}
