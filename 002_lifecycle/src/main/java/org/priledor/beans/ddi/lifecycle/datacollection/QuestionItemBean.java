package org.priledor.beans.ddi.lifecycle.datacollection;

import org.priledor.beans.ddi.lifecycle.adt.ReferenceSet;
import org.priledor.beans.ddi.lifecycle.conceptualcomponent.ConceptBean;
import org.priledor.beans.ddi.lifecycle.reusable.SchemeItemBean;
import org.priledor.ddi_3_1.util.DdiClass;

/**
 * QuestionItemBeans represent a specific inquiry within a questionCollection
 * along with references to the concept(s) that is/are measured by this question,
 * references to any question construct that can be combined with this item, and
 * the question text that provides the exact phrasing of the question.
 */
public interface QuestionItemBean
extends SchemeItemBean<QuestionSchemeBean> {

    /**
     * The ddiClass variable describes the DdiClass to which this kind of bean
     * belongs.
     */
    public static final DdiClass ddiClass = DdiClass.QuestionItem;

    /**
     * getQuestionText allows acquiring a reference to the
     * DynamicTextValueBean holding complete text, contained in dynamic text
     * elements, to be used for administration of the question.
     *
     * @return a reference to a DynamicTextValueBean
     */
    public DynamicTextValueBean getQuestionText();

    /**
     * getConceptList allows acquiring a reference to the
     * ReferenceSet&lt;ConceptBeans&gt; holding the references to the concepts
     * that represent the inquiry on a single construct that is specified for
     * this QuestionBean.
     *
     * @return a reference to a ReferenceSet&lt;ConceptBean&gt;
     */
    public ReferenceSet<ConceptBean> getConceptList();

    /**
     * getInterviewInstructionList allows acquiring a reference to the
     * ReferenceSet&lt;InstructionBean&gt; holding the references to any
     * usages of the InstructionBeans held in the interviewer instruction
     * scheme, which have also been used for this QuestionItemBean.
     *
     * @return a reference to a ReferenceSet&lt;InstructionBean&gt;
     */
    public ReferenceSet<InstructionBean> getInterviewInstructionList();

}
