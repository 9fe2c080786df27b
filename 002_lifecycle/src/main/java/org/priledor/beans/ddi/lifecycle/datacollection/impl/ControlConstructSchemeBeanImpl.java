/*
 * Keeps four kinds of control constructs under one maintainable scheme, each in its own resolving
 * item list. The lists are created once in the constructor and handed out live by the getters.
 * Every list gets the same initializer and factory and names this scheme as the bean it reports
 * to, so items added through any getter belong to this scheme. getSequences merges the
 * question-block and construct-sequence lists into one new array on each call. Question constructs
 * and statement items are reached only through their own lists.
 */
package org.priledor.beans.ddi.lifecycle.datacollection.impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.priledor.beans.ddi.lifecycle.adt.impl.InitializingSchemeItemList;
import org.priledor.beans.ddi.lifecycle.adt.impl.ResolvingSchemeItemListImpl;
import org.priledor.beans.ddi.lifecycle.adt.impl.SchemeItemListImpl;
import org.priledor.beans.ddi.lifecycle.datacollection.ConstructSequenceBean;
import org.priledor.beans.ddi.lifecycle.datacollection.ControlConstructSchemeBean;
import org.priledor.beans.ddi.lifecycle.datacollection.QuestionBlockBean;
import org.priledor.beans.ddi.lifecycle.datacollection.QuestionConstructBean;
import org.priledor.beans.ddi.lifecycle.datacollection.SequenceBean;
import org.priledor.beans.ddi.lifecycle.datacollection.StatementItemBean;
import org.priledor.beans.ddi.lifecycle.factory.DdiBeanFactory;
import org.priledor.beans.ddi.lifecycle.reusable.IdentifiableBean;
import org.priledor.beans.ddi.lifecycle.reusable.impl.AbstractMaintainableBeanImpl;
import org.priledor.beans.impl.MutableBeanInitializer;
import org.priledor.ddi_3_1.util.DdiClass;
import org.priledor.ddi_3_1.util.URN;

/**
 * A maintainable scheme that owns the question blocks, construct sequences, question constructs
 * and statement items of a collection, each in its own list.
 */
public class ControlConstructSchemeBeanImpl extends AbstractMaintainableBeanImpl implements ControlConstructSchemeBean {

	/**
	 * Final and assigned once in the constructor. Each getter returns this same instance, so
	 * callers change the scheme's contents through it rather than by replacing the list.
	 */
	private final SchemeItemListImpl<QuestionBlockBean> questionBlocks;
	private final SchemeItemListImpl<ConstructSequenceBean> constructSequences;
	private final SchemeItemListImpl<QuestionConstructBean> questionConstructs;
	private final SchemeItemListImpl<StatementItemBean> statementItems;

	public ControlConstructSchemeBeanImpl(Boolean isNewInstance, URN urn, MutableBeanInitializer beanInitializer, DdiBeanFactory beanFactory) {
		super(isNewInstance, urn, beanInitializer, beanFactory);
		// The lists are keyed on this scheme's URN, so they are built after the super constructor.
		questionBlocks = new ResolvingSchemeItemListImpl<>(getUrn(), QuestionBlockBean.class, beanInitializer, beanFactory, this);
		constructSequences = new ResolvingSchemeItemListImpl<>(getUrn(), ConstructSequenceBean.class, beanInitializer, beanFactory, this);
		questionConstructs = new ResolvingSchemeItemListImpl<>(getUrn(), QuestionConstructBean.class, beanInitializer, beanFactory, this);
		statementItems = new ResolvingSchemeItemListImpl<>(getUrn(), StatementItemBean.class, beanInitializer, beanFactory, this);
	}

	/**
	 * The question blocks first, then the construct sequences, each in list order.
	 */
	@Override
	public SequenceBean[] getSequences() {
		// A new list is built on every call, so the returned array is a snapshot: later additions
		// to either item list do not show in it. Example: two question blocks and one construct
		// sequence give an array of three, with the blocks at indexes 0 and 1 and the sequence at
		// 2.
		List<SequenceBean> sequences = new ArrayList<SequenceBean>();
		sequences.addAll(Arrays.asList(questionBlocks.toArray()));
		sequences.addAll(Arrays.asList(constructSequences.toArray()));
		// A zero-length argument lets toArray allocate an array of the exact size with the
		// SequenceBean element type.
		return sequences.toArray(new SequenceBean[0]);
	}

	@Override
	public InitializingSchemeItemList<QuestionBlockBean> getQuestionBlockList() {
		// Callers see only the initializing interface, but the object is the resolving list stored
		// in the field.
		return questionBlocks;
	}

	@Override
	public InitializingSchemeItemList<ConstructSequenceBean> getConstructSequenceList() {
		return constructSequences;
	}

	@Override
	public InitializingSchemeItemList<QuestionConstructBean> getQuestionConstructList() {
		return questionConstructs;
	}

	@Override
	public InitializingSchemeItemList<StatementItemBean> getStatementItemList() {
		return statementItems;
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
		// The DDI class of the scheme; getBeanType, by contrast, gives the interface this bean is
		// exposed as.
		return DdiClass.ControlConstructScheme;
	}

	@Override
	public Class<? extends IdentifiableBean> getBeanType() {
		return ControlConstructSchemeBean.class;
	}

}
