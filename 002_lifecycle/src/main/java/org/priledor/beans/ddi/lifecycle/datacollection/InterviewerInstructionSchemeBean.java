package org.priledor.beans.ddi.lifecycle.datacollection;

import org.priledor.beans.ddi.lifecycle.adt.SchemeItemList;
import org.priledor.beans.ddi.lifecycle.reusable.SchemeBean;
import org.priledor.ddi_3_1.util.DdiClass;

/**
 * InterviewerInstructionSchemeBean holds all InstructionsBean elements that can
 * be used during a computer assisted data collection process.
 * InstructionsBeans are elements that further describe the actions to be taken
 * for proper execution (i.e., administration) of a question and answer scheme.
 * They can be associated to other elements (e.g., a question and answer scheme)
 * or they can be used alone as a complete commented script.
 */
public interface InterviewerInstructionSchemeBean
extends SchemeBean {

    /**
     * The ddiClass variable describes the DdiClass to which this kind of bean
     * belongs.
     */
    public static final DdiClass ddiClass =
        DdiClass.InterviewerInstructionScheme;

    /**
     * getInstructions allows acquiring a reference to the
     * SchemeItemList&lt;InstructionBean&gt; holding the references to all
     * InstructionBean beans contained in this SchemeBean.
     *
     * @return a reference to a SchemeItemList&lt;InstructionBean&gt;
     */
    public SchemeItemList<InstructionBean> getInstructions();

}
