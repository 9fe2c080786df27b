/*
 * Link from a source LogicalRecordBean to a target LogicalRecordBean; each end can be read as a
 * bean or as a URN. The link has a RelationCode kind and an optional ValueTypeCode comparison.
 * Variable pairs are added and removed as directed edges from a source variable to a target
 * variable, and read back as a list of DirectedEdge.
 */
package org.priledor.beans.ddi.lifecycle.logicalproduct;

import java.util.List;

import org.priledor.beans.ddi.lifecycle.adt.DirectedEdge;
import org.priledor.beans.ddi.lifecycle.reusable.IdentifiableBean;
import org.priledor.ddi_3_1.util.DdiClass;

public interface RecordRelationshipBean extends IdentifiableBean
{
    static final DdiClass ddiClass = DdiClass.RecordRelationship;

    ValueTypeCode getType();

    void setType(ValueTypeCode value);

    boolean isSetType();

    void setRelation(RelationCode value);

    RelationCode getRelation();

    LogicalRecordBean getSourceLogicalRecord();

    String getSourceLogicalRecordUrn();

    void setSourceLogicalRecordBean(LogicalRecordBean SourceLogicalRecord);

    LogicalRecordBean getTargetLogicalRecord();

    String getTargetLogicalRecordUrn();

    void setTargetLogicalRecordBean(LogicalRecordBean TargetLogicalRecord);

    /**
     * The argument order sets the edge direction: source first, target second.
     */
    void addVariableRelation(VariableBean source, VariableBean target);

    /**
     * Takes the same source-then-target order as addVariableRelation.
     */
    void removeVariableRelation(VariableBean source, VariableBean target);

    void removeAllVariableRelations();

    List<DirectedEdge<VariableBean>> getVariableRelations();
}
