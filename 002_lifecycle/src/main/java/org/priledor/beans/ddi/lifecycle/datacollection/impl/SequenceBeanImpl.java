/*
 * An abstract sequence control construct that adds nothing of its own: its constructor passes all
 * four arguments on to ControlConstructBeanImpl, and concrete subclasses supply the rest.
 */
package org.priledor.beans.ddi.lifecycle.datacollection.impl;

import org.priledor.beans.ddi.lifecycle.datacollection.SequenceBean;
import org.priledor.beans.ddi.lifecycle.factory.DdiBeanFactory;
import org.priledor.beans.impl.MutableBeanInitializer;
import org.priledor.ddi_3_1.util.URN;

public abstract class SequenceBeanImpl extends ControlConstructBeanImpl implements SequenceBean {

	public SequenceBeanImpl(Boolean isNewInstance, URN urn, MutableBeanInitializer beanInitializer,
			DdiBeanFactory factory) {
		super(isNewInstance, urn, beanInitializer, factory);
	}

}
