package org.priledor.beans.ddi.lifecycle.datacollection;

import org.priledor.beans.ddi.lifecycle.UnsettableDdiBean;
import org.priledor.beans.ddi.lifecycle.adt.DdiBeanList;
import org.priledor.beans.ddi.lifecycle.reusable.CommandBean;
import org.priledor.beans.ddi.lifecycle.reusable.StructuredStringValueBean;

/**
 * GeneralInstructionBeans contain information for carrying out an operation.
 * Includes instructions that generally apply to a certain operation (e.g.
 * instructions that apply for all questions)
 */
public interface GeneralInstructionBean
extends UnsettableDdiBean {

    /**
     * getIsOverride allows to acquire the current value of the
     * attribute isOverride.
     *
     * isOverride indicates whether other general instructions should be
     * overridden.
     *
     * @return the value of the attribute isOverride
     */
    public boolean getIsOverride();

    /**
     * isSetIsOverride allows to determine if the attribute isOverride is
     * currently set in this bean. 
     *
     * @return true if the variable isOverride is currently set
     */
    public boolean isSetIsOverride();

    /**
     * setIsOverride allows the definition of the attribute isOverride.
     *
     * isOverride indicates whether other general instructions should be
     * overridden.
     *
     * @param isOverride the new value of attribute isOverride
     */
    public void setIsOverride(
        boolean isOverride);

    /**
     * unsetIsOverride allows the disengagement of the variable isOverride
     * from the current bean.
     */
    public void unsetIsOverride();

    /**
     * getDescription allows acquiring a reference to the
     * StructuredStringValueBean holding the description of a certain general
     * instruction.
     *
     * @return the description
     */
    public StructuredStringValueBean getDescription();

    /**
     * getCommandList allows acquiring a reference to the
     * DdiBeanList&lt;CommandBean&gt; holding the commands to be used to
     * execute this GeneralInstructionBean.
     *
     * @return a reference to a DdiBeanList&lt;CommandBean&gt;
     */
    public DdiBeanList<CommandBean> getCommandList();

}
