/*
 * Declares the contract for items held in a record layout scheme. Each item ties to one physical
 * structure, readable as a bean or as a URN string, and names the physical record segment it uses
 * as a plain string. The ddiClass constant tags these items as RecordLayout.
 */
package org.priledor.beans.ddi.lifecycle.physicaldataproduct;

import org.priledor.beans.ddi.lifecycle.reusable.SchemeItemBean;
import org.priledor.ddi_3_1.util.DdiClass;

public interface BaseRecordLayoutBean extends SchemeItemBean<RecordLayoutSchemeBean> {
    
    static final DdiClass ddiClass = DdiClass.RecordLayout;
    
    
    void setPhysicalStructure(PhysicalStructureBean physicalStructureBean);
    PhysicalStructureBean getPhysicalStructure();
    String getPhysicalStructureUrn();
    
    
    String getPhysicalRecrodSegmentUsed();
    void setPhysicalRecordSegmentUsed(String value);
    
    

    
}
