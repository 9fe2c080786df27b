package org.priledor.beans.ddi.lifecycle.datacollection;

import org.priledor.ddi_3_1.util.DdiClass;

/**
 * StatementItemBean allows entering all the statements used for instructions
 * during data collection.
 */
public interface StatementItemBean
extends ControlConstructBean {

    /**
     * The ddiClass variable describes the DdiClass to which this kind of bean
     * belongs.
     */
    public static final DdiClass ddiClass = DdiClass.StatementItem;

    /**
     * getDisplayText allows acquiring a reference to the
     * DynamicTextValueBean holding the complete set of dynamic text
     * statements contained in the statement item.
     *
     * @return a reference to a DynamicTextValueBean
     */
    public DynamicTextValueBean getDisplayText();

}
