package org.priledor.beans.ddi.lifecycle.datacollection.impl;

import org.priledor.beans.ddi.lifecycle.adt.impl.InitializingSchemeItemList;
import org.priledor.beans.ddi.lifecycle.adt.impl.ResolvingSchemeItemListImpl;
import org.priledor.beans.ddi.lifecycle.adt.impl.SchemeItemListImpl;
import org.priledor.beans.ddi.lifecycle.datacollection.QuestionItemBean;
import org.priledor.beans.ddi.lifecycle.datacollection.QuestionSchemeBean;
import org.priledor.beans.ddi.lifecycle.factory.DdiBeanFactory;
import org.priledor.beans.ddi.lifecycle.reusable.IdentifiableBean;
import org.priledor.beans.ddi.lifecycle.reusable.impl.AbstractMaintainableBeanImpl;
import org.priledor.beans.impl.MutableBeanInitializer;
import org.priledor.ddi_3_1.util.DdiClass;
import org.priledor.ddi_3_1.util.URN;

/**
 * A maintainable scheme that owns a list of QuestionItemBean items.
 */
public class QuestionSchemeBeanImpl extends AbstractMaintainableBeanImpl implements QuestionSchemeBean {

	private final SchemeItemListImpl<QuestionItemBean> questions;

	public QuestionSchemeBeanImpl(Boolean isNewInstance, URN urn, MutableBeanInitializer beanInitializer, DdiBeanFactory beanFactory) {
		super(isNewInstance, urn, beanInitializer, beanFactory);
		// The list is keyed on this scheme's URN, so it is built after the super constructor.
		questions = new ResolvingSchemeItemListImpl<>(getUrn(), QuestionItemBean.class, beanInitializer, beanFactory, this);
	}

	@Override
	public InitializingSchemeItemList<QuestionItemBean> getQuestionList() {
		return questions;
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
		return DdiClass.QuestionScheme;
	}

	@Override
	public Class<? extends IdentifiableBean> getBeanType() {
		return QuestionSchemeBean.class;
	}

}
