/*
 * A maintainable scheme that owns a list of instruction items. The list is a resolving scheme item
 * list tied to this scheme's URN and registered with this bean. During loading,
 * initSetInstructions gives the list its item URNs, and getInstructions exposes that same list.
 * The reference hooks are empty because the scheme holds no reference lists.
 */
package org.priledor.beans.ddi.lifecycle.datacollection.impl;

import org.priledor.beans.ddi.lifecycle.adt.impl.InitializingSchemeItemList;
import org.priledor.beans.ddi.lifecycle.adt.impl.ResolvingSchemeItemListImpl;
import org.priledor.beans.ddi.lifecycle.adt.impl.SchemeItemListImpl;
import org.priledor.beans.ddi.lifecycle.datacollection.InstructionBean;
import org.priledor.beans.ddi.lifecycle.datacollection.InterviewerInstructionSchemeBean;
import org.priledor.beans.ddi.lifecycle.factory.DdiBeanFactory;
import org.priledor.beans.ddi.lifecycle.reusable.IdentifiableBean;
import org.priledor.beans.ddi.lifecycle.reusable.impl.AbstractMaintainableBeanImpl;
import org.priledor.beans.impl.MutableBeanInitializer;
import org.priledor.ddi_3_1.util.DdiClass;
import org.priledor.ddi_3_1.util.URN;

public class InterviewerInstructionSchemeBeanImpl extends AbstractMaintainableBeanImpl implements InterviewerInstructionSchemeBean {

	private SchemeItemListImpl<InstructionBean> instructions;
	
	public InterviewerInstructionSchemeBeanImpl(Boolean isNewInstance, URN urn, MutableBeanInitializer beanInitializer, DdiBeanFactory beanFactory) {
		super(isNewInstance, urn, beanInitializer, beanFactory);
		// Needs getUrn(), so it can only run after the super constructor has set the URN.
		instructions = new ResolvingSchemeItemListImpl<>(getUrn(), InstructionBean.class, beanInitializer, beanFactory, this);
	}

	public void initSetInstructions(String[] urns) {
		// Only passes the URN strings on; turning them into InstructionBeans is left to the list.
		this.instructions.initSetIdentifiableUrns(urns);
	}
	
	protected void setInstructions(
			SchemeItemListImpl<InstructionBean> instructions) {
		// Replaces the whole list; from then on getInstructions returns the new list, and any URNs
		// given to the old list through initSetInstructions stay with the old one.
		this.instructions = instructions;
	}

	@Override
	public InitializingSchemeItemList<InstructionBean> getInstructions() {
		return instructions;
	}

	@Override
	protected void doChangeReference(IdentifiableBean toRemove, IdentifiableBean toAdd) {
		// does not contain reference lists so no action needed
	}

	@Override
	protected void doRemoveReference(IdentifiableBean toRemove) {
		// does not contain reference lists so no action needed
	}

	@Override
	public DdiClass getDdiClass() {
		return DdiClass.InterviewerInstructionScheme;
	}

	@Override
	public Class<? extends IdentifiableBean> getBeanType() {
		return InterviewerInstructionSchemeBean.class;
	}

}
