package org.priledor.beans.ddi.lifecycle.logicalproduct;

import org.priledor.beans.ddi.lifecycle.reusable.ReferenceBean;

/**
 * Reference to a {@code Variable} item to be used in a {@code VariablesInRecord} with
 * additional attributes whether the variable is excluded from the record
 * 
 */
public interface VariableUsedReferenceBean extends ReferenceBean<VariableBean>
{
    /**
     * Indicates the variable is no longer used for the {@code LogicalRecord}
     */
    void setIsExcluded(boolean isExcluded);

    /**
     * Returns if the variable is explicitly excluded from the {@code LogicalRecord}
     */
    boolean getIsExcluded();

    /**
     * Returns whether the 'isExcluded' attribute is set.
     */
    boolean isSetIsExcluded();
}
