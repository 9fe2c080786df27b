package org.priledor.beans.ddi.lifecycle.datacollection.impl;

import org.priledor.beans.ddi.lifecycle.datacollection.AggregationBean;
import org.priledor.beans.ddi.lifecycle.factory.DdiBeanFactory;
import org.priledor.beans.ddi.lifecycle.reusable.CodeValueBean;
import org.priledor.beans.ddi.lifecycle.reusable.impl.CodeValueBeanImpl;
import org.priledor.beans.ddi.lifecycle.reusable.impl.UnsettableDdiBeanImpl;
import org.priledor.beans.notification.ChangeListener;

/**
 * Wraps a single code value (the method). This bean is never set itself, so whether it counts as
 * set comes from that child.
 */
public class AggregationBeanImpl extends UnsettableDdiBeanImpl implements AggregationBean {

	/**
	 * This is the only child of this bean, so changes in children should correspond with changes in this.
	 */
	private CodeValueBeanImpl method;
	
	public AggregationBeanImpl(DdiBeanFactory beanFactory, ChangeListener changeListener) {
		super(beanFactory, changeListener);
		// This bean is the child's listener, so any change to the method is reported through this
		// bean.
		method = new CodeValueBeanImpl(beanFactory, this);
	}

	@Override
	public CodeValueBean getMethod() {
		return method;
	}

	/**
	 * This bean holds no value of its own; it is set when its child, the method, is set.
	 */
	@Override
	protected boolean internalIsSet() {
		return method.isSet();
	}

}
