/*
 * Declares a scheme that groups physical structures and hands them out as a scheme item list; its
 * ddiClass constant tags it as PhysicalStructureScheme.
 */
package org.priledor.beans.ddi.lifecycle.physicaldataproduct;

import org.priledor.beans.ddi.lifecycle.adt.SchemeItemList;
import org.priledor.beans.ddi.lifecycle.reusable.SchemeBean;
import org.priledor.ddi_3_1.util.DdiClass;

public interface PhysicalStructureSchemeBean extends SchemeBean {
    
 static final DdiClass ddiClass = DdiClass.PhysicalStructureScheme;
 
   SchemeItemList<PhysicalStructureBean> getPhysicalStructures();
 
 
}
