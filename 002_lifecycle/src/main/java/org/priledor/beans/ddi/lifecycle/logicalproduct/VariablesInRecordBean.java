/*
 * Records which variables a logical record uses, through a flag for all variables in the logical
 * product and a reference set of the variables used.
 */
package org.priledor.beans.ddi.lifecycle.logicalproduct;

import org.priledor.beans.ddi.lifecycle.UnsettableDdiBean;
import org.priledor.beans.ddi.lifecycle.adt.ReferenceSet;

public interface VariablesInRecordBean extends UnsettableDdiBean
{
    public boolean isAllVariablesInLogicalProduct();

    public void setAllVariablesInLogicaProduct(boolean allVarsInLogProduct);

    public ReferenceSet<VariableBean> getUsedVariableList();
}
