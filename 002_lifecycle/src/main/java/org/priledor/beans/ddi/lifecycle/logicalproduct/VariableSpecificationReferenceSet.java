/*
 * Reference set of variables whose entries can be moved before or after another entry.
 * CaseIdentificationBean uses it.
 */
package org.priledor.beans.ddi.lifecycle.logicalproduct;

import org.priledor.beans.ddi.lifecycle.adt.ReferenceSet;

public interface VariableSpecificationReferenceSet extends ReferenceSet<VariableBean>
{
    /**
     * idBean is the entry to move; beforeBean is the entry it is placed ahead of.
     */
    void moveBefore(VariableBean idBean, VariableBean beforeBean);

    void moveAfter(VariableBean idBean, VariableBean afterBean);
}
