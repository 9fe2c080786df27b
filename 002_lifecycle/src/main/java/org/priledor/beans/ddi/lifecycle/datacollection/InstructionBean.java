package org.priledor.beans.ddi.lifecycle.datacollection;

import org.priledor.beans.ddi.lifecycle.reusable.SchemeItemBean;
import org.priledor.ddi_3_1.util.DdiClass;

/**
 * InstructionBeans are elements that further describe the actions to be taken
 * for proper execution (i.e., administration) of a question and answer scheme.
 * They can be associated to other elements (e.g., a question and answer scheme)
 * or they can be used alone as a complete commented script.
 */
public interface InstructionBean
extends SchemeItemBean<InterviewerInstructionSchemeBean> {

    /**
     * The ddiClass variable describes the DdiClass to which this kind of bean
     * belongs.
     */
    public static final DdiClass ddiClass = DdiClass.Instruction;

    /**
     * getInstructionText allows acquiring a reference to the
     * DynamicTextValueBean holding dynamic text descriptions of the
     * instructional elements.
     *
     * @return a reference to a DynamicTextValueBean
     */
    public DynamicTextValueBean getInstructionText();

}
