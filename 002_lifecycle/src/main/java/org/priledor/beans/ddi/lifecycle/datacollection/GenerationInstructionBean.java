package org.priledor.beans.ddi.lifecycle.datacollection;

import org.priledor.beans.ddi.lifecycle.UnsettableDdiBean;
import org.priledor.beans.ddi.lifecycle.adt.DdiBeanList;
import org.priledor.beans.ddi.lifecycle.adt.ReferenceSet;
import org.priledor.beans.ddi.lifecycle.reusable.CommandBean;
import org.priledor.beans.ddi.lifecycle.reusable.StructuredStringValueBean;

/**
 * GenerationInstruction Beans capture instructions that generally apply to the
 * generation of a variable (e.g., if the variable is derived, how it was
 * generated).
 */
public interface GenerationInstructionBean
extends UnsettableDdiBean {

    /**
     * getIsDerived allows to acquire the current value of the
     * attribute isDerived.
     *
     * @return the value of the attribute isDerived
     */
    public boolean getIsDerived();

    /**
     * isSetIsDerived allows to determine if the attribute isDerived is
     * currently set in this bean. 
     *
     * @return true if the variable isDerived is currently set
     */
    public boolean isSetIsDerived();

    /**
     * setIsDerived allows the definition of the attribute isDerived.
     *
     * @param isDerived the new value of attribute isDerived
     */
    public void setIsDerived(
        boolean isDerived);

    /**
     * unsetIsDerived allows the disengagement of the variable isDerived
     * from the current bean.
     */
    public void unsetIsDerived();

    /**
     * getDescription allows acquiring a reference to the
     * StructuredStringValueBean holding the description of a certain variable
     * generated within the general instruction.
     *
     * @return the description
     */
    public StructuredStringValueBean getDescription();

    /**
     * getCommandList allows acquiring a reference to the
     * DdiBeanList&lt;CommandBean&gt; holding the commands to be used to
     * execute this GenerationInstructionBean.
     *
     * @return a reference to a DdiBeanList&lt;CommandBean&gt;
     */
    public DdiBeanList<CommandBean> getCommandList();

    /**
     * getContolConstructList allows acquiring a reference to the
     * ReferenceSet&lt;ControlConstructBean&gt; holding references to
     * ControlConstructBeans that have been used to generate this variable.
     *
     * @return a reference to a ReferenceSet&lt;ControlConstructBean&gt;
     */
    public ReferenceSet<ControlConstructBean> getContolConstructList();

    /**
     * getAggregation allows acquiring a reference to the AggregationBean.
     * This bean describes the method used to create a variable.
     *
     * @return a reference to the AggregationBean
     */
    public AggregationBean getAggregation();

}
