/*
 * Declares a maintainable container for a physical data product. It holds two reference sets, one
 * pointing to physical structure schemes and one pointing to record layout schemes.
 */
package org.priledor.beans.ddi.lifecycle.physicaldataproduct;

import org.priledor.beans.ddi.lifecycle.adt.ReferenceSet;
import org.priledor.beans.ddi.lifecycle.reusable.MaintainableBean;
import org.priledor.ddi_3_1.util.DdiClass;

public interface PhysicalDataProductBean extends MaintainableBean {

    static final  DdiClass ddiClass = DdiClass.PhysicalDataProduct;
    
    ReferenceSet<PhysicalStructureSchemeBean> getPhysicalStructureSchemeList();

    ReferenceSet<RecordLayoutSchemeBean> getRecordLayoutSchemeList();

    

}
