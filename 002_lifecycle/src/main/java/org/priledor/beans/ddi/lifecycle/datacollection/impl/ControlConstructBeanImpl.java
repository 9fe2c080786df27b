package org.priledor.beans.ddi.lifecycle.datacollection.impl;

import org.priledor.beans.ddi.lifecycle.adt.impl.ReferenceSetImpl;
import org.priledor.beans.ddi.lifecycle.datacollection.ControlConstructBean;
import org.priledor.beans.ddi.lifecycle.datacollection.ControlConstructSchemeBean;
import org.priledor.beans.ddi.lifecycle.datacollection.InstructionBean;
import org.priledor.beans.ddi.lifecycle.factory.DdiBeanFactory;
import org.priledor.beans.ddi.lifecycle.reusable.IdentifiableBean;
import org.priledor.beans.ddi.lifecycle.reusable.impl.AbstractSchemeItemBean;
import org.priledor.beans.impl.MutableBeanInitializer;
import org.priledor.ddi_3_1.util.DdiClass;
import org.priledor.ddi_3_1.util.URN;

/**
 * An item of a ControlConstructSchemeBean with a reference set to interviewer instructions. It is
 * also the base of the question constructs, statement items and sequences; their reference hooks
 * call the ones here first.
 */
public class ControlConstructBeanImpl extends AbstractSchemeItemBean<ControlConstructSchemeBean> implements ControlConstructBean {

	private final ReferenceSetImpl<InstructionBean> instructionRefSet;

	public ControlConstructBeanImpl(Boolean isNewInstance, URN urn, MutableBeanInitializer beanInitializer, DdiBeanFactory beanFactory) {
		super(isNewInstance, urn, beanInitializer, beanFactory);
		this.instructionRefSet = new ReferenceSetImpl<>(InstructionBean.class, beanInitializer, beanFactory, this);
	}

	@Override
	public ReferenceSetImpl<InstructionBean> getInterviewInstructionList() {
		return instructionRefSet;
	}

	/**
	 * An instruction is swapped only for another instruction and only when it is referenced.
	 */
	@Override
	protected void doChangeReference(IdentifiableBean current, IdentifiableBean another) {
		if (current instanceof InstructionBean && another instanceof InstructionBean) {
			InstructionBean currInstruction = (InstructionBean)current;
			if (this.instructionRefSet.contains(currInstruction)) {
				this.instructionRefSet.remove(currInstruction);
				this.instructionRefSet.add((InstructionBean)another);
			}
		}
	}

	@Override
	protected void doRemoveReference(IdentifiableBean toRemove) {
		if (toRemove instanceof InstructionBean) {
			InstructionBean currInstruction = (InstructionBean)toRemove;
			if (this.instructionRefSet.contains(currInstruction)) {
				this.instructionRefSet.remove(currInstruction);
			}
		}
	}

	@Override
	public DdiClass getDdiClass() {
		return DdiClass.ControlConstruct;
	}

	@Override
	public Class<? extends IdentifiableBean> getBeanType() {
		return ControlConstructBean.class;
	}

}
