package org.priledor.beans.ddi.lifecycle.physicaldataproduct;

import org.priledor.beans.ddi.lifecycle.adt.SchemeItemList;
import org.priledor.beans.ddi.lifecycle.reusable.SchemeBean;
import org.priledor.ddi_3_1.util.DdiClass;

/**
 * Scheme that owns record layouts. Each layout names this type as its scheme.
 */
public interface RecordLayoutSchemeBean extends SchemeBean {
    
    static final DdiClass ddiClass = DdiClass.RecordLayoutScheme;
    
    
    /**
     * Returns all baseRecordLayouts (that is all RecordLayout or AdditionalRecordLayouts)
     * contained in this scheme
     */
    BaseRecordLayoutBean[] getBaseRecordLayouts();

    

    /**
     * Holds only RecordLayout items, while getBaseRecordLayouts covers every layout kind.
     */
    SchemeItemList<RecordLayoutBean> getRecordLayouts();
    
    
 
    

}
