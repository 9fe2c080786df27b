package org.priledor.beans.ddi.lifecycle.datacollection;

import org.priledor.beans.ddi.lifecycle.adt.ReferenceSet;
import org.priledor.beans.ddi.lifecycle.reusable.SchemeItemBean;
import org.priledor.ddi_3_1.util.DdiClass;

/**
 * ControlConstructBeans are elements that assist in the definition of branch
 * points and loop structures within a question and answer scheme. A reference
 * to a questionConstruct, sequence, or statementItem describes a branch point
 * and the condition for peforming a related action (question, sequence of
 * questions, or statement). If the condition is not met the related entity will
 * not be performed.
 */
public interface ControlConstructBean
extends SchemeItemBean<ControlConstructSchemeBean> {

    /**
     * The ddiClass variable describes the DdiClass to which this kind of bean
     * belongs.
     */
    public static final DdiClass ddiClass = DdiClass.ControlConstruct;

    /**
     * getInterviewInstructionList allows acquiring a reference to the
     * ReferenceSet&lt;InstructionBean&gt; holding the references to Instruction
     * elements within an interviewer instruction scheme that further describe
     * the actions to be taken for proper execution (i.e., administration) of a
     * question and answer scheme.
     *
     * @return a reference to a ReferenceSet&lt;InstructionBean&gt;
     */
    public ReferenceSet<InstructionBean> getInterviewInstructionList();

}
