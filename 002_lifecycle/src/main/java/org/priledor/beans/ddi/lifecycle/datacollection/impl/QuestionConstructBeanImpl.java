/*
 * Holds one question item reference and one set of universe references, both created in the
 * constructor with the bean factory and this bean as owner. getQuestion resolves through the
 * reference on each call, while getQuestionUrn and isSetQuestion read the reference object itself.
 * The two reference hooks first let the base control construct handle its own references, and only
 * then look at the question and universe fields.
 */
package org.priledor.beans.ddi.lifecycle.datacollection.impl;

import org.priledor.beans.ddi.lifecycle.adt.impl.ReferenceSetImpl;
import org.priledor.beans.ddi.lifecycle.conceptualcomponent.UniverseBean;
import org.priledor.beans.ddi.lifecycle.datacollection.QuestionConstructBean;
import org.priledor.beans.ddi.lifecycle.datacollection.QuestionItemBean;
import org.priledor.beans.ddi.lifecycle.factory.DdiBeanFactory;
import org.priledor.beans.ddi.lifecycle.reusable.IdentifiableBean;
import org.priledor.beans.ddi.lifecycle.reusable.impl.ReferenceBeanImpl;
import org.priledor.beans.exceptions.ResolverException;
import org.priledor.beans.impl.MutableBeanInitializer;
import org.priledor.ddi_3_1.util.DdiClass;
import org.priledor.ddi_3_1.util.URN;

/**
 * A control construct that puts one question item into the flow, with the universes it applies
 * to. The question and the universes are swapped and removed with the referenced beans.
 */
public class QuestionConstructBeanImpl extends ControlConstructBeanImpl implements QuestionConstructBean {

	/**
	 * Created in the constructor and never replaced, so setQuestion and the reference hooks change
	 * what it points to rather than the field.
	 */
	private final ReferenceBeanImpl<QuestionItemBean> questionRef;
	private final ReferenceSetImpl<UniverseBean> universeRefSet;

	public QuestionConstructBeanImpl(Boolean isNewInstance, URN urn, MutableBeanInitializer beanInitializer, DdiBeanFactory beanFactory) {
		super(isNewInstance, urn, beanInitializer, beanFactory);
		this.questionRef = new ReferenceBeanImpl<QuestionItemBean>(QuestionItemBean.class, beanFactory, this);
		this.universeRefSet = new ReferenceSetImpl<>(UniverseBean.class, beanInitializer, beanFactory, this);
	}

	@Override
	public boolean isSetQuestion() {
		return questionRef.isSet();
	}

	@Override
	public void setQuestion(QuestionItemBean question) {
		questionRef.setReferenceTo(question);
	}

	/**
	 * A ResolverException is wrapped in an unchecked RuntimeException.
	 */
	@Override
	public QuestionItemBean getQuestion() {
		try {
			return questionRef.getReferredObject();
		} catch (ResolverException e) {
			throw new RuntimeException(e);
		}
	}

	@Override
	public String getQuestionUrn() {
		return questionRef.getUrn();
	}

	@Override
	public ReferenceSetImpl<UniverseBean> getUniverseList() {
		return universeRefSet;
	}

	@Override
	protected void doChangeReference(IdentifiableBean current, IdentifiableBean another) {
		// The base class runs first. Both beans must be of the same kind, so replacing a question
		// with a universe changes neither field here.
		super.doChangeReference(current, another);
		if (current instanceof QuestionItemBean && another instanceof QuestionItemBean) {
			// Only a reference to this exact question is redirected; a construct that points at a
			// different question is left alone.
			if (questionRef.isReferring((QuestionItemBean)current)) {
				questionRef.setReferenceTo((QuestionItemBean)another);
			}
		}
		else if (current instanceof UniverseBean && another instanceof UniverseBean) {
			UniverseBean currUniverse = (UniverseBean)current;
			if (universeRefSet.contains(currUniverse)) {
				// The old universe is taken out before the new one goes in, so the set ends up
				// holding the replacement in place of the old bean.
				universeRefSet.remove(currUniverse);
				universeRefSet.add((UniverseBean)another);
			}
		}
	}

	@Override
	protected void doRemoveReference(IdentifiableBean toRemove) {
		// Base-class references are dropped first, as in doChangeReference.
		super.doRemoveReference(toRemove);
		if (toRemove instanceof QuestionItemBean) {
			if (questionRef.isReferring((QuestionItemBean)toRemove)) {
				// Unset rather than nulled, since the reference field is final.
				questionRef.unset();
			}
		}
		else if (toRemove instanceof UniverseBean) {
			UniverseBean currUniverse = (UniverseBean)toRemove;
			// An unknown universe is ignored, so removing a bean this construct never referred to
			// leaves it unchanged.
			if (universeRefSet.contains(currUniverse)) {
				universeRefSet.remove(currUniverse);
			}
		}
	}

	@Override
	public DdiClass getDdiClass() {
		return DdiClass.QuestionConstruct;
	}

	@Override
	public Class<? extends IdentifiableBean> getBeanType() {
		return QuestionConstructBean.class;
	}

}
