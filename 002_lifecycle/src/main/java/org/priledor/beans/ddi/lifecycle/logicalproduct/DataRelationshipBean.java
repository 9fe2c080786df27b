/*
 * Versionable data relationship that holds logical records and record relationships, each in its
 * own SchemeItemList. Each RecordRelationshipBean links a source record and a target record.
 */
package org.priledor.beans.ddi.lifecycle.logicalproduct;

import org.priledor.beans.ddi.lifecycle.adt.SchemeItemList;
import org.priledor.beans.ddi.lifecycle.reusable.VersionableBean;
import org.priledor.ddi_3_1.util.DdiClass;

public interface DataRelationshipBean extends VersionableBean
{
    static final DdiClass ddiClass = DdiClass.DataRelationship;

    SchemeItemList<LogicalRecordBean> getLogicalRecords();

    SchemeItemList<RecordRelationshipBean> getRecordRelationships();
}
