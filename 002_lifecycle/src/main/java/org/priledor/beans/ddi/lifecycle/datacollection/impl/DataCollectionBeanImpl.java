package org.priledor.beans.ddi.lifecycle.datacollection.impl;

import org.priledor.beans.ddi.lifecycle.datacollection.DataCollectionBean;
import org.priledor.beans.ddi.lifecycle.factory.DdiBeanFactory;
import org.priledor.beans.ddi.lifecycle.reusable.IdentifiableBean;
import org.priledor.beans.ddi.lifecycle.reusable.impl.AbstractMaintainableBeanImpl;
import org.priledor.beans.impl.MutableBeanInitializer;
import org.priledor.ddi_3_1.util.DdiClass;
import org.priledor.ddi_3_1.util.URN;

/**
 * A maintainable data collection. It holds no references of its own; its items are built inside it.
 */
public class DataCollectionBeanImpl extends AbstractMaintainableBeanImpl implements DataCollectionBean {

	public DataCollectionBeanImpl(Boolean isNewInstance, URN urn, MutableBeanInitializer beanInitializer, DdiBeanFactory beanFactory) {
		super(isNewInstance, urn, beanInitializer, beanFactory);
	}

	@Override
	protected void doChangeReference(IdentifiableBean toRemove, IdentifiableBean toAdd) {
		// no reference lists so no action needed
	}

	@Override
	protected void doRemoveReference(IdentifiableBean toRemove) {
		// no reference lists so no action needed
	}

	@Override
	public DdiClass getDdiClass() {
		return DdiClass.DataCollection;
	}

	@Override
	public Class<? extends IdentifiableBean> getBeanType() {
		return DataCollectionBean.class;
	}

}
