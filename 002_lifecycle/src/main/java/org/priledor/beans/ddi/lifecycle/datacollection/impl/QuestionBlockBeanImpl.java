/*
 * Represents a question block as a sequence with one optional question-construct reference and two
 * sets of statement-item references. getControlConstructs assembles these into a single array on
 * demand, resolving the question construct through its reference. When a referenced bean is
 * replaced or removed, the two hooks first pass the call to the base sequence. They then update
 * the question reference and both text sets here. getDdiClass reports the generic sequence class,
 * while getBeanType names the question-block interface.
 */
package org.priledor.beans.ddi.lifecycle.datacollection.impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.priledor.beans.ddi.lifecycle.adt.impl.ReferenceSetImpl;
import org.priledor.beans.ddi.lifecycle.datacollection.ControlConstructBean;
import org.priledor.beans.ddi.lifecycle.datacollection.QuestionBlockBean;
import org.priledor.beans.ddi.lifecycle.datacollection.QuestionConstructBean;
import org.priledor.beans.ddi.lifecycle.datacollection.StatementItemBean;
import org.priledor.beans.ddi.lifecycle.factory.DdiBeanFactory;
import org.priledor.beans.ddi.lifecycle.reusable.IdentifiableBean;
import org.priledor.beans.ddi.lifecycle.reusable.impl.ReferenceBeanImpl;
import org.priledor.beans.exceptions.ResolverException;
import org.priledor.beans.impl.MutableBeanInitializer;
import org.priledor.ddi_3_1.util.DdiClass;
import org.priledor.ddi_3_1.util.URN;

/**
 * A block of one question construct framed by statement items shown before and after it. Its
 * control constructs are the pretexts, the question construct and the posttexts, in that order.
 */
public class QuestionBlockBeanImpl extends SequenceBeanImpl implements QuestionBlockBean {

	/**
	 * A single reference that may be unset, which is why getControlConstructs checks
	 * isSetQuestionConstruct before resolving it.
	 */
	private final ReferenceBeanImpl<QuestionConstructBean> questionConstructRef;
	private final ReferenceSetImpl<StatementItemBean> pretexts;
	private final ReferenceSetImpl<StatementItemBean> posttexts;

	public QuestionBlockBeanImpl(Boolean isNewInstance, URN urn, MutableBeanInitializer beanInitializer, DdiBeanFactory beanFactory) {
		super(isNewInstance, urn, beanInitializer, beanFactory);
		this.questionConstructRef = new ReferenceBeanImpl<QuestionConstructBean>(QuestionConstructBean.class, beanFactory, this);
		this.pretexts = new ReferenceSetImpl<>(StatementItemBean.class, beanInitializer, beanFactory, this);
		this.posttexts = new ReferenceSetImpl<>(StatementItemBean.class, beanInitializer, beanFactory, this);
	}

	@Override
	public boolean isSetQuestionConstruct() {
		return questionConstructRef.isSet();
	}

	@Override
	public void setQuestionConstruct(QuestionConstructBean questionConstruct) {
		questionConstructRef.setReferenceTo(questionConstruct);
	}

	/**
	 * A ResolverException is wrapped in an unchecked RuntimeException.
	 */
	@Override
	public QuestionConstructBean getQuestionConstruct() {
		try {
			return questionConstructRef.getReferredObject();
		} catch (ResolverException e) {
			throw new RuntimeException(e);
		}
	}

	@Override
	public String getQuestionConstructUrn() {
		return questionConstructRef.getUrn();
	}

	@Override
	public ReferenceSetImpl<StatementItemBean> getPretextList() {
		return pretexts;
	}

	@Override
	public ReferenceSetImpl<StatementItemBean> getPosttextList() {
		return posttexts;
	}

	@Override
	public ControlConstructBean[] getControlConstructs() {
		// A new list is built on every call. Example: pretexts [s1, s2], question construct q and
		// posttexts [s3] give [s1, s2, q, s3]. With no question construct set, the result is [s1,
		// s2, s3].
		List<ControlConstructBean> constructs = new ArrayList<ControlConstructBean>();
		constructs.addAll(Arrays.asList(pretexts.toArray()));
		// The check keeps an unset reference from being resolved. A set reference that fails to
		// resolve still surfaces as the RuntimeException thrown by getQuestionConstruct.
		if (isSetQuestionConstruct()) {
			constructs.add(getQuestionConstruct());
		}
		constructs.addAll(Arrays.asList(posttexts.toArray()));
		return constructs.toArray(new ControlConstructBean[0]);
	}

	@Override
	protected void doChangeReference(IdentifiableBean current, IdentifiableBean another) {
		// The base sequence's handling runs first, then this class's own references. A swap is
		// applied only when both beans are of the same kind.
		super.doChangeReference(current, another);
		if (current instanceof QuestionConstructBean && another instanceof QuestionConstructBean) {
			if (questionConstructRef.isReferring((QuestionConstructBean)current)) {
				questionConstructRef.setReferenceTo((QuestionConstructBean)another);
			}
		}
		else if (current instanceof StatementItemBean && another instanceof StatementItemBean) {
			StatementItemBean currStatement = (StatementItemBean)current;
			// The two checks are independent, so a statement listed both before and after the
			// question is swapped in each set.
			if (pretexts.contains(currStatement)) {
				pretexts.remove(currStatement);
				pretexts.add((StatementItemBean)another);
			}
			if (posttexts.contains(currStatement)) {
				posttexts.remove(currStatement);
				posttexts.add((StatementItemBean)another);
			}
		}
	}

	@Override
	protected void doRemoveReference(IdentifiableBean toRemove) {
		super.doRemoveReference(toRemove);
		// The question reference is cleared only when it points at the removed construct; a
		// reference to a different construct stays.
		if (toRemove instanceof QuestionConstructBean) {
			if (questionConstructRef.isReferring((QuestionConstructBean)toRemove)) {
				questionConstructRef.unset();
			}
		}
		else if (toRemove instanceof StatementItemBean) {
			StatementItemBean currStatement = (StatementItemBean)toRemove;
			// As with swapping, a statement in both sets is removed from each.
			if (pretexts.contains(currStatement)) {
				pretexts.remove(currStatement);
			}
			if (posttexts.contains(currStatement)) {
				posttexts.remove(currStatement);
			}
		}
	}

	@Override
	public DdiClass getDdiClass() {
		// A question block reports the same DDI class as a plain sequence. getBeanType is what
		// tells it apart.
		return DdiClass.Sequence;
	}

	@Override
	public Class<? extends IdentifiableBean> getBeanType() {
		return QuestionBlockBean.class;
	}

}
