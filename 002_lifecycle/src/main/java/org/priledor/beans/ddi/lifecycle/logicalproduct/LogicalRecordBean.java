/*
 * Contract for a logical record with a has-locator flag and an optional variable count. It holds a
 * VariablesInRecordBean that lists the variables it uses. It also holds a list of
 * CaseIdentificationBean entries whose referenced variables identify a unique case.
 */
package org.priledor.beans.ddi.lifecycle.logicalproduct;

import org.priledor.beans.ddi.lifecycle.adt.DdiBeanList;
import org.priledor.beans.ddi.lifecycle.reusable.IdentifiableBean;
import org.priledor.ddi_3_1.util.DdiClass;

public interface LogicalRecordBean extends IdentifiableBean
{
    static final DdiClass ddiClass = DdiClass.LogicalRecord;

    boolean getHasLocator();

    void setHasLocator(boolean value);

    int getVariableQuantity();

    void setVariableQuantity(int value);

    boolean isSetVariableQuantity();

    VariablesInRecordBean getVariablesInRecord();

    DdiBeanList<CaseIdentificationBean> getCaseIdentifications();
}
