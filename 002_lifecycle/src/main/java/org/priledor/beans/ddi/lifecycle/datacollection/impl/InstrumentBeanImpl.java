package org.priledor.beans.ddi.lifecycle.datacollection.impl;

import org.priledor.beans.ddi.lifecycle.datacollection.InstrumentBean;
import org.priledor.beans.ddi.lifecycle.factory.DdiBeanFactory;
import org.priledor.beans.ddi.lifecycle.reusable.IdentifiableBean;
import org.priledor.beans.ddi.lifecycle.reusable.impl.AbstractVersionableBeanImpl;
import org.priledor.beans.impl.MutableBeanInitializer;
import org.priledor.ddi_3_1.util.DdiClass;
import org.priledor.ddi_3_1.util.URN;

/**
 * A versionable instrument of a data collection with no content beyond names, labels and descriptions.
 */
public class InstrumentBeanImpl extends AbstractVersionableBeanImpl implements InstrumentBean {

	public InstrumentBeanImpl(Boolean isNewInstance, URN urn, MutableBeanInitializer beanInitializer, DdiBeanFactory beanFactory) {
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
		return DdiClass.Instrument;
	}

	@Override
	public Class<? extends IdentifiableBean> getBeanType() {
		return InstrumentBean.class;
	}

}
