/*
 * Models a gross record structure, an identifiable item that points to one logical record, gives a
 * number of physical segments and holds a list of physical record segment beans. The count and the
 * logical record each come with an isSet query, so a caller can tell a stored value from an absent
 * one.
 */
package org.priledor.beans.ddi.lifecycle.physicaldataproduct;

import org.priledor.beans.ddi.lifecycle.adt.DdiBeanList;
import org.priledor.beans.ddi.lifecycle.logicalproduct.LogicalRecordBean;
import org.priledor.beans.ddi.lifecycle.reusable.IdentifiableBean;
import org.priledor.ddi_3_1.util.DdiClass;

public interface GrossRecordStructureBean extends IdentifiableBean  {
    
    static final DdiClass ddiClass = DdiClass.GrossRecordStructure;


    
    boolean isSetNumberOfPhysicalSegements();
    void setNumberOfPhysicalSegments(int numOfSegments);
    int getNumberOfPhysicalSegments();
    
    boolean isSetLogicalRecord();
    
    void setLogicalRecord(LogicalRecordBean logicalRecord);
    LogicalRecordBean getLogicalRecord();
    String getLogicalRecordUrn();

    
   
    DdiBeanList<PhysicalRecordSegmentBean> getPhysicalRecordSegments();
    
}
