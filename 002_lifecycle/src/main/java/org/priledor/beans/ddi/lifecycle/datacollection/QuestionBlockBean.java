package org.priledor.beans.ddi.lifecycle.datacollection;

import org.priledor.beans.ddi.lifecycle.adt.ReferenceSet;
import org.priledor.ddi_3_1.util.DdiClass;

/**
 * QuestionBlockBeans are used to describe blocks of questions and statements of
 * theme or topical groups of questions and statements. At the most fundamental
 * level this allows for the creation of a hierarchy of groups of questions and
 * statements. They may contain references to both statementItemBeans and/or
 * questionConstructBeans.
 */
public interface QuestionBlockBean
extends SequenceBean {

    /**
     * The ddiClass variable describes the DdiClass to which this kind of bean
     * belongs.
     */
    public static final DdiClass ddiClass = DdiClass.Sequence;

    /**
     * isSetQuestionConstruct allows to determine if the referenced
     * questionConstruct is currently set in this bean. 
     *
     * @return true if the referenced questionConstruct is currently set
     */
    public boolean isSetQuestionConstruct();

    /**
     * setQuestionConstruct allows to set the referenced questionConstruct
     * for this bean.
     *
     * @param questionConstruct the QuestionConstructBean for this bean
     */
    public void setQuestionConstruct(
        QuestionConstructBean questionConstruct);

    /**
     * getQuestionConstruct allows acquiring a reference to the
     * questionConstructBean that replaces the questionConstructReference
     * given in this bean.
     *
     * @return a reference to a QuestionConstructBean
     */
    public QuestionConstructBean getQuestionConstruct();

    /**
     * getQuestionConstructUrn allows acquiring the URN holding the
     * questionConstruct for the instance of QuestionBlockBean. Please note
     * that this method typically returns only a valid answer if the object
     * containing this referencing bean was loaded by the same SchemeLoader and
     * the according mock beans were not fully resolved. Otherwise the complete
     * URN should be given.
     *
     * @return an URN to a ReusableDdiObject
     */
    public String getQuestionConstructUrn();

    /**
     * getPretextList allows acquiring a reference to the
     * ReferenceSet&lt;StatementItemBean&gt; holding the references to
     * statementItemBeans with text that is to be displayed before any questions
     * are displayed.
     *
     * @return a reference to a ReferenceSet&lt;StatementItemBean&gt;
     */
    public ReferenceSet<StatementItemBean> getPretextList();

    /**
     * getPosttextList allows acquiring a reference to the
     * ReferenceSet&lt;StatementItemBean&gt; holding the references to
     * statementItemBeans with text that is to be displayed after all questions
     * within this block are administered.
     *
     * @return a reference to a ReferenceSet&lt;StatementItemBean&gt;
     */
    public ReferenceSet<StatementItemBean> getPosttextList();

}
