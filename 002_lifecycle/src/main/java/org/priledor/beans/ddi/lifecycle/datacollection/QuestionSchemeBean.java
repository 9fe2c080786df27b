package org.priledor.beans.ddi.lifecycle.datacollection;

import org.priledor.beans.ddi.lifecycle.adt.SchemeItemList;
import org.priledor.beans.ddi.lifecycle.reusable.SchemeBean;
import org.priledor.ddi_3_1.util.DdiClass;

/**
 * QuestionSchemeBean will be utilized to hold all the question items used in
 * the actual data collection operation.
 */
public interface QuestionSchemeBean
extends SchemeBean {

    /**
     * The ddiClass variable describes the DdiClass to which this kind of bean
     * belongs.
     */
    public static final DdiClass ddiClass = DdiClass.QuestionScheme;

    /**
     * getQuestionList allows acquiring a reference to the
     * SchemeItemList&lt;QuestionItemBean&gt; holding the references to all
     * QuestionItemBean beans contained in this SchemeBean.
     *
     * @return a reference to a SchemeItemList&lt;QuestionItemBean&gt;
     */
    public SchemeItemList<QuestionItemBean> getQuestionList();

}
