/*
 * A scheme item of an interviewer instruction scheme that carries a single dynamic text value,
 * created in the constructor with this bean as its listener. It reports its DDI class as
 * Instruction. The two reference hooks do nothing because this bean keeps no references to other
 * identifiable beans.
 */
package org.priledor.beans.ddi.lifecycle.datacollection.impl;

import org.priledor.beans.ddi.lifecycle.datacollection.InstructionBean;
import org.priledor.beans.ddi.lifecycle.datacollection.InterviewerInstructionSchemeBean;
import org.priledor.beans.ddi.lifecycle.factory.DdiBeanFactory;
import org.priledor.beans.ddi.lifecycle.reusable.IdentifiableBean;
import org.priledor.beans.ddi.lifecycle.reusable.impl.AbstractSchemeItemBean;
import org.priledor.beans.impl.MutableBeanInitializer;
import org.priledor.ddi_3_1.util.DdiClass;
import org.priledor.ddi_3_1.util.URN;

public class InstructionBeanImpl extends AbstractSchemeItemBean<InterviewerInstructionSchemeBean> implements InstructionBean {

	DynamicTextValueBeanImpl instructionText;
	
	public InstructionBeanImpl(Boolean isNewInstance, URN urn, MutableBeanInitializer beanInitializer, DdiBeanFactory beanFactory) {
		super(isNewInstance, urn, beanInitializer, beanFactory);
		this.instructionText = new DynamicTextValueBeanImpl(beanFactory, this);		
	}

	@Override
	public DynamicTextValueBeanImpl getInstructionText() {
		return instructionText;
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
		return DdiClass.Instruction;
	}

	@Override
	public Class<? extends IdentifiableBean> getBeanType() {
		return InstructionBean.class;
	}

}
