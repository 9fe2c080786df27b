package org.priledor.beans.ddi.lifecycle.datacollection.impl;

import org.priledor.beans.ddi.lifecycle.datacollection.StatementItemBean;
import org.priledor.beans.ddi.lifecycle.factory.DdiBeanFactory;
import org.priledor.beans.ddi.lifecycle.reusable.IdentifiableBean;
import org.priledor.beans.impl.MutableBeanInitializer;
import org.priledor.ddi_3_1.util.DdiClass;
import org.priledor.ddi_3_1.util.URN;

/**
 * A control construct that displays a statement. Its only reference set, the instructions, is
 * kept by the base class.
 */
public class StatementItemBeanImpl extends ControlConstructBeanImpl implements StatementItemBean {

	private final DynamicTextValueBeanImpl displayText;

	public StatementItemBeanImpl(Boolean isNewInstance, URN urn, MutableBeanInitializer beanInitializer, DdiBeanFactory beanFactory) {
		super(isNewInstance, urn, beanInitializer, beanFactory);
		// Edits to the display text count as changes to the statement item.
		this.displayText = new DynamicTextValueBeanImpl(beanFactory, this);
	}

	@Override
	public DynamicTextValueBeanImpl getDisplayText() {
		return displayText;
	}

	@Override
	public DdiClass getDdiClass() {
		return DdiClass.StatementItem;
	}

	@Override
	public Class<? extends IdentifiableBean> getBeanType() {
		return StatementItemBean.class;
	}

}
