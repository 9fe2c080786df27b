package org.priledor.beans.ddi.lifecycle.datacollection;

import org.priledor.beans.ddi.lifecycle.adt.SchemeItemList;
import org.priledor.beans.ddi.lifecycle.reusable.SchemeBean;
import org.priledor.ddi_3_1.util.DdiClass;

/**
 * ControlConstructSchemeBean acts as a container for all control constructs
 * used within a collection or questions or statements.
 */
public interface ControlConstructSchemeBean
extends SchemeBean {

    /**
     * The ddiClass variable describes the DdiClass to which this kind of bean
     * belongs.
     */
    public static final DdiClass ddiClass =
        DdiClass.ControlConstructScheme;

    /**
     * getSequences allows acquiring a reference to the array of references
     * to SequenceBeans referenced in this questionScheme.
     *
     * @return a reference to an array of SequenceBeans
     */
    public SequenceBean[] getSequences();

    /**
     * getQuestionBlockList allows acquiring a reference to the
     * SchemeItemList&lt;QuestionBlockBean&gt; holding the references to all
     * QuestionBlockBeans contained in this SchemeBean.
     *
     * @return a reference to a SchemeItemList&lt;QuestionBlockBean&gt;
     */
    public SchemeItemList<QuestionBlockBean> getQuestionBlockList();

    /**
     * getConstructSequenceList allows acquiring a reference to the
     * SchemeItemList&lt;ConstructSequenceBean&gt; holding the references to
     * all ConstructSequenceBeans contained in this SchemeBean.
     *
     * @return a reference to a SchemeItemList&lt;ConstructSequenceBean&gt;
     */
    public
    SchemeItemList<ConstructSequenceBean> getConstructSequenceList();

    /**
     * getQuestionConstructList allows acquiring a reference to the
     * SchemeItemList&lt;QuestionConstructBean&gt; holding the references to
     * all QuestionConstructBeans contained in this SchemeBean.
     *
     * @return a reference to a SchemeItemList&lt;QuestionConstructBean&gt;
     */
    public
    SchemeItemList<QuestionConstructBean> getQuestionConstructList();

    /**
     * getStatementItemList allows acquiring a reference to the
     * SchemeItemList&lt;StatementItemBean&gt; holding the references to all
     * StatementItemBeans contained in this SchemeBean.
     *
     * @return a reference to a SchemeItemList&lt;StatementItemBean&gt;
     */
    public SchemeItemList<StatementItemBean> getStatementItemList();

}
