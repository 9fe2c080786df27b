package org.priledor.beans.ddi.lifecycle.reusable.impl;

import org.priledor.beans.ddi.lifecycle.factory.DdiBeanFactory;
import org.priledor.beans.ddi.lifecycle.reusable.MaintainableBean;
import org.priledor.beans.impl.MutableBeanInitializer;
import org.priledor.ddi_3_1.util.URN;

/**
 * Base for maintainable DDI beans: their URN has no parent, so each is its own container.
 */
public abstract class AbstractMaintainableBeanImpl extends AbstractVersionableBeanImpl implements MaintainableBean {

	public AbstractMaintainableBeanImpl(Boolean newInstance, URN urn, MutableBeanInitializer beanInit, DdiBeanFactory beanFactory) {
		super(newInstance, urn, beanInit, beanFactory);
	}
}
