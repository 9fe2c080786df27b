/*
 * Models a coding as an identifiable bean that owns a general instruction, a generation
 * instruction and a standard weight. Both instruction parts are built with this coding as their
 * listener, so their changes report here. The weight setter fires change only when CompareUtil
 * reports a new value. The reference hooks reach into the generation instruction's control
 * construct reference set and swap or drop URNs there. Beans of any other kind are ignored.
 */
package org.priledor.beans.ddi.lifecycle.datacollection.impl;

import org.priledor.beans.ddi.lifecycle.adt.impl.ReferenceSetImpl;
import org.priledor.beans.ddi.lifecycle.datacollection.CodingBean;
import org.priledor.beans.ddi.lifecycle.datacollection.ControlConstructBean;
import org.priledor.beans.ddi.lifecycle.factory.DdiBeanFactory;
import org.priledor.beans.ddi.lifecycle.reusable.IdentifiableBean;
import org.priledor.beans.ddi.lifecycle.reusable.impl.AbstractIdentifiableBeanImpl;
import org.priledor.beans.ddi.lifecycle.utility.CompareUtil;
import org.priledor.beans.impl.MutableBeanInitializer;
import org.priledor.ddi_3_1.util.DdiClass;
import org.priledor.ddi_3_1.util.URN;

/**
 * A coding with general and generation instructions and a standard weight. The control
 * constructs named by the generation instruction are swapped and removed here.
 */
public class CodingBeanImpl extends AbstractIdentifiableBeanImpl implements CodingBean {

	private final GeneralInstructionBeanImpl generalInstruction;
	private final GenerationInstructionBeanImpl generationInstruction;
	/**
	 * Holds 0.0 until set.
	 */
	private double standardWeight;

	public CodingBeanImpl(Boolean isNewInstance, URN urn, MutableBeanInitializer beanInitializer, DdiBeanFactory beanFactory) {
		super(isNewInstance, urn, beanInitializer, beanFactory);
		this.generalInstruction = new GeneralInstructionBeanImpl(beanInitializer, beanFactory, this);
		this.generationInstruction = new GenerationInstructionBeanImpl(beanInitializer, beanFactory, this);
	}

	@Override
	public GeneralInstructionBeanImpl getGeneralInstruction() {
		return generalInstruction;
	}

	@Override
	public GenerationInstructionBeanImpl getGenerationInstruction() {
		return generationInstruction;
	}

	@Override
	public double getStandardWeight() {
		return standardWeight;
	}

	@Override
	public void setStandardWeight(double standardWeight) {
		// change() runs only when CompareUtil.areDifferentValues reports a difference, so setting
		// a value that compares equal stays silent.
		if (CompareUtil.areDifferentValues(this.standardWeight, standardWeight)) {
			this.standardWeight = standardWeight;
			change();
		}
	}

	@Override
	protected void doChangeReference(IdentifiableBean current, IdentifiableBean another) {
		if (current instanceof ControlConstructBean && another instanceof ControlConstructBean) {
			// The set belongs to the generation instruction, not to this coding, so its add and
			// remove events go to that part's listener.
			ReferenceSetImpl<ControlConstructBean> constructs = generationInstruction.getContolConstructList();
			ControlConstructBean currConstruct = (ControlConstructBean)current;
			// Removing before adding keeps a same-URN swap present. For example, [X,Y] with X
			// swapped for Z gives [Y,Z], since the replacement goes to the end.
			if (constructs.contains(currConstruct)) {
				constructs.remove(currConstruct);
				constructs.add((ControlConstructBean)another);
			}
		}
	}

	@Override
	protected void doRemoveReference(IdentifiableBean toRemove) {
		// Only control constructs are handled here; an instruction or other bean passed in leaves
		// this coding untouched.
		if (toRemove instanceof ControlConstructBean) {
			ReferenceSetImpl<ControlConstructBean> constructs = generationInstruction.getContolConstructList();
			ControlConstructBean currConstruct = (ControlConstructBean)toRemove;
			if (constructs.contains(currConstruct)) {
				constructs.remove(currConstruct);
			}
		}
	}

	@Override
	public DdiClass getDdiClass() {
		return DdiClass.Coding;
	}

	/**
	 * Returns the CodingBean interface, not this class.
	 */
	@Override
	public Class<? extends IdentifiableBean> getBeanType() {
		return CodingBean.class;
	}

}
