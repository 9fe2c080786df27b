/*
 * Scheme that holds VariableBean and VariableGroupBean items in two SchemeItemLists, and refers to
 * other VariableSchemeBean instances through a ReferenceSet. Each item's
 * SchemeItemBean<VariableSchemeBean> type ties it back to a scheme.
 */
package org.priledor.beans.ddi.lifecycle.logicalproduct;

import org.priledor.beans.ddi.lifecycle.adt.ReferenceSet;
import org.priledor.beans.ddi.lifecycle.adt.SchemeItemList;
import org.priledor.beans.ddi.lifecycle.reusable.SchemeBean;
import org.priledor.ddi_3_1.util.DdiClass;

public interface VariableSchemeBean extends SchemeBean
{
    static final DdiClass ddiClass = DdiClass.VariableScheme;

    ReferenceSet<VariableSchemeBean> getVariableSchemeList();

    SchemeItemList<VariableBean> getVariableList();

    SchemeItemList<VariableGroupBean> getVariableGroupList();
}
