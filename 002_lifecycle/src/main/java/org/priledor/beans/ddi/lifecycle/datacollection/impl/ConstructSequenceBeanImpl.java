/*
 * Models a construct sequence on top of SequenceBeanImpl by adding an insertion-ordered URN set of
 * control constructs, built with this bean as its listener. getControlConstructs resolves that set
 * to an array in URN order. Each reference hook calls the superclass first, then swaps or drops
 * control construct URNs in the set. It reports DdiClass.Sequence while naming
 * ConstructSequenceBean as its bean type.
 */
package org.priledor.beans.ddi.lifecycle.datacollection.impl;

import org.priledor.beans.ddi.lifecycle.adt.impl.ReferenceSetImpl;
import org.priledor.beans.ddi.lifecycle.datacollection.ConstructSequenceBean;
import org.priledor.beans.ddi.lifecycle.datacollection.ControlConstructBean;
import org.priledor.beans.ddi.lifecycle.factory.DdiBeanFactory;
import org.priledor.beans.ddi.lifecycle.reusable.IdentifiableBean;
import org.priledor.beans.impl.MutableBeanInitializer;
import org.priledor.ddi_3_1.util.DdiClass;
import org.priledor.ddi_3_1.util.URN;

/**
 * A sequence of control constructs, held as an ordered reference set. Its control constructs are
 * that set, resolved in order.
 */
public class ConstructSequenceBeanImpl extends SequenceBeanImpl implements ConstructSequenceBean {

	private final ReferenceSetImpl<ControlConstructBean> constructRefSet;

	public ConstructSequenceBeanImpl(Boolean isNewInstance, URN urn, MutableBeanInitializer beanInitializer, DdiBeanFactory beanFactory) {
		super(isNewInstance, urn, beanInitializer, beanFactory);
		this.constructRefSet = new ReferenceSetImpl<>(ControlConstructBean.class, beanInitializer, beanFactory, this);
	}

	@Override
	public ReferenceSetImpl<ControlConstructBean> getControlConstructList() {
		return constructRefSet;
	}

	@Override
	public ControlConstructBean[] getControlConstructs() {
		// Resolves every URN on each call; an empty set gives a zero-length ControlConstructBean
		// array.
		return constructRefSet.toArray();
	}

	/**
	 * Instructions are swapped by the base class; any control construct is swapped for another
	 * one. The replacement goes to the end of the sequence.
	 */
	@Override
	protected void doChangeReference(IdentifiableBean current, IdentifiableBean another) {
		// Skipping this call would leave the base class's own references pointing at the old bean.
		super.doChangeReference(current, another);
		if (current instanceof ControlConstructBean && another instanceof ControlConstructBean) {
			ControlConstructBean currConstruct = (ControlConstructBean)current;
			// A swap example: sequence [A,B,C] with B swapped for D becomes [A,C,D], and a swap
			// whose replacement has the same URN ends with that URN moved last.
			if (constructRefSet.contains(currConstruct)) {
				constructRefSet.remove(currConstruct);
				constructRefSet.add((ControlConstructBean)another);
			}
		}
	}

	@Override
	protected void doRemoveReference(IdentifiableBean toRemove) {
		// The base removal runs first; this set's entry is then dropped, firing a
		// ReferenceRemovedEvent to this bean.
		super.doRemoveReference(toRemove);
		if (toRemove instanceof ControlConstructBean) {
			ControlConstructBean currConstruct = (ControlConstructBean)toRemove;
			if (constructRefSet.contains(currConstruct)) {
				constructRefSet.remove(currConstruct);
			}
		}
	}

	@Override
	public DdiClass getDdiClass() {
		// The DdiClass here is Sequence, while getBeanType below names ConstructSequenceBean.
		return DdiClass.Sequence;
	}

	@Override
	public Class<? extends IdentifiableBean> getBeanType() {
		return ConstructSequenceBean.class;
	}

}
