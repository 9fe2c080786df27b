package org.priledor.beans.ddi.lifecycle.datacollection;

import org.priledor.beans.ddi.lifecycle.adt.ReferenceSet;
import org.priledor.beans.ddi.lifecycle.conceptualcomponent.UniverseBean;
import org.priledor.ddi_3_1.util.DdiClass;

/**
 * QuestionConstruct Beans are utilized to construct a single complete and
 * comprehensive question.
 */
public interface QuestionConstructBean
extends ControlConstructBean {

    /**
     * The ddiClass variable describes the DdiClass to which this kind of bean
     * belongs.
     */
    public static final DdiClass ddiClass = DdiClass.QuestionConstruct;

    /**
     * isSetQuestion allows to determine if the referenced question is
     * currently set in this bean. 
     *
     * @return true if the referenced question is currently set
     */
    public boolean isSetQuestion();

    /**
     * setQuestion allows to set the referenced question for this bean.
     *
     * @param question the QuestionItemBean for this bean
     */
    public void setQuestion(
        QuestionItemBean question);

    /**
     * getQuestion allows acquiring a reference to the questionItemBean that
     * replaces the questionItemReference given in this bean.
     *
     * @return a reference to a QuestionItemBean
     */
    public QuestionItemBean getQuestion();

    /**
     * getQuestionUrn allows acquiring the URN holding the question
     * for the instance of QuestionConstructBean. Please note that this method
     * typically returns only a valid answer if the object containing this
     * referencing bean was loaded by the same SchemeLoader and the according
     * mock beans were not fully resolved. Otherwise the complete URN should be
     * given.
     *
     * @return an URN to a ReusableDdiObject
     */
    public String getQuestionUrn();

    /**
     * getUniverseList allows acquiring a reference to the
     * ReferenceSet&lt;UniverseBean&gt; holding the references to all
     * UniverseBeans to which the current QuestionConstructBean refers.
     *
     * @return a reference to a ReferenceSet&lt;UniverseBean&gt;
     */
    public ReferenceSet<UniverseBean> getUniverseList();

}
