/*
 * Describes one segment of a physical record: its order, whether it has a segment key, the key
 * variable reference and how its file is identified by name. The isSet queries separate absent
 * values from stored ones, which the primitive getters for order and key flag cannot show.
 */
package org.priledor.beans.ddi.lifecycle.physicaldataproduct;

import org.priledor.beans.ddi.lifecycle.reusable.IdentifiableBean;
import org.priledor.ddi_3_1.util.DdiClass;

public interface PhysicalRecordSegmentBean extends IdentifiableBean {
    
    static final DdiClass ddiClass = DdiClass.PhysicalRecordSegment;
    

    boolean isSetSegmentOrder();
    void setSegmentOrder(int segmentOrder);
    int getSegmentOrder();
    
    boolean isSetHasSegementKey(); 
    void setHasSegementKey(boolean hasSegementKey);
    boolean getHasSegmentKey();
    
    KeyVariableReferenceBean getKeyVariableReference();
    
    boolean isSetFileNameIdentification();    
    void setFileNameIdentification(String fileNameIdentification);
    String getFileNameIdentification();
    

    
}
