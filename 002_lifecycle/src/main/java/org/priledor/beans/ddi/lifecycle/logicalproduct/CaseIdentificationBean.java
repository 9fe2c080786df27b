package org.priledor.beans.ddi.lifecycle.logicalproduct;

import org.priledor.beans.ddi.lifecycle.UnsettableDdiBean;

/**
 * LogicalRecordBean holds these in a list, so one record may carry several case identifications.
 */
public interface CaseIdentificationBean extends UnsettableDdiBean
{
    /**
     * Returns a list of references to the variables, identifying a unique case
     */
    VariableSpecificationReferenceSet getVariableSpecificationList();
}
