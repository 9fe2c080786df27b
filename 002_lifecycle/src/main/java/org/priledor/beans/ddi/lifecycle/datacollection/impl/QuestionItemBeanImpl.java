/*
 * A question item in a question scheme that holds question text and two reference sets, one for
 * concepts and one for instructions. The init methods fill the sets from URN strings during
 * loading. When a referenced bean is swapped or removed, doChangeReference and doRemoveReference
 * keep the sets in step by choosing the set from the bean's runtime type.
 */
package org.priledor.beans.ddi.lifecycle.datacollection.impl;

import org.priledor.beans.ddi.lifecycle.adt.impl.ReferenceSetImpl;
import org.priledor.beans.ddi.lifecycle.conceptualcomponent.ConceptBean;
import org.priledor.beans.ddi.lifecycle.datacollection.InstructionBean;
import org.priledor.beans.ddi.lifecycle.datacollection.QuestionItemBean;
import org.priledor.beans.ddi.lifecycle.datacollection.QuestionSchemeBean;
import org.priledor.beans.ddi.lifecycle.factory.DdiBeanFactory;
import org.priledor.beans.ddi.lifecycle.reusable.IdentifiableBean;
import org.priledor.beans.ddi.lifecycle.reusable.impl.AbstractSchemeItemBean;
import org.priledor.beans.impl.MutableBeanInitializer;
import org.priledor.ddi_3_1.util.DdiClass;
import org.priledor.ddi_3_1.util.URN;

public class QuestionItemBeanImpl extends AbstractSchemeItemBean<QuestionSchemeBean> implements QuestionItemBean {

	final DynamicTextValueBeanImpl text;
	final ReferenceSetImpl<ConceptBean> conceptReferenceList; 
	private final ReferenceSetImpl<InstructionBean> instructionRefSet;

	public QuestionItemBeanImpl(Boolean isNewInstance, URN urn, MutableBeanInitializer beanInitializer, DdiBeanFactory beanFactory){
		super(isNewInstance, urn, beanInitializer, beanFactory);
		this.text = new DynamicTextValueBeanImpl(beanFactory, this);
		// Each set is built with the class of the bean it refers to, so concepts and instructions
		// stay in separate sets.
		this.conceptReferenceList = new ReferenceSetImpl<>(ConceptBean.class, beanInitializer, beanFactory, this);
		this.instructionRefSet = new ReferenceSetImpl<>(InstructionBean.class, beanInitializer, beanFactory, this);
	}

	public void initSetConcepts(String[] conceptUrns){
		this.conceptReferenceList.initReferenceUrns(conceptUrns);
	}

	public void initSetInterviewInstructions(String[] interviewInstructionUrns){
		this.instructionRefSet.initReferenceUrns(interviewInstructionUrns);
	}
	
	@Override
	public ReferenceSetImpl<InstructionBean> getInterviewInstructionList() {
		return instructionRefSet;
	}

	@Override
	public DynamicTextValueBeanImpl getQuestionText(){
		return this.text;
	}
	
	@Override
	public ReferenceSetImpl<ConceptBean> getConceptList() {
		return this.conceptReferenceList;
	}

	@Override
	public void doChangeReference(IdentifiableBean current, IdentifiableBean another){
		// Both arguments must be of the same kind; swapping a concept for an instruction matches
		// neither branch and leaves both sets unchanged.
		if (current instanceof ConceptBean && another instanceof ConceptBean){
			ConceptBean currConcept = (ConceptBean)current;
			// The old concept is replaced only if it is present; otherwise the new one is not
			// added either. Remove runs before add, so the set never holds both at once.
			if (this.conceptReferenceList.contains(currConcept)){
				this.conceptReferenceList.remove(currConcept);
				this.conceptReferenceList.add((ConceptBean)another);
			}
		}
		else if (current instanceof InstructionBean && another instanceof InstructionBean){
			InstructionBean currInstruction = (InstructionBean)current;
			if (this.instructionRefSet.contains(currInstruction)){
				this.instructionRefSet.remove(currInstruction);
				this.instructionRefSet.add((InstructionBean)another);
			}
		}
	}

	@Override
	protected void doRemoveReference(IdentifiableBean toRemove) {
		// Removal first checks membership; a bean that is neither a concept nor an instruction is
		// ignored.
		if (toRemove instanceof ConceptBean){
			ConceptBean currConcept = (ConceptBean)toRemove;
			if (this.conceptReferenceList.contains(currConcept)){
				this.conceptReferenceList.remove(currConcept);
			}
		}
		else if (toRemove instanceof InstructionBean){
			InstructionBean currInstruction = (InstructionBean)toRemove;
			if (this.instructionRefSet.contains(currInstruction)){
				this.instructionRefSet.remove(currInstruction);
			}
		}
	}

	@Override
	public DdiClass getDdiClass() {
		return DdiClass.QuestionItem;
	}

	@Override
	public Class<? extends IdentifiableBean> getBeanType() {
		return QuestionItemBean.class;
	}

}
