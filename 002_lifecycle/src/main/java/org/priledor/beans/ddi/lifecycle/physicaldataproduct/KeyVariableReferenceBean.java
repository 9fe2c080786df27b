/*
 * Refers to a variable that serves as a key, and adds that key variable's value as a string on top
 * of the generic reference.
 */
package org.priledor.beans.ddi.lifecycle.physicaldataproduct;

import org.priledor.beans.ddi.lifecycle.logicalproduct.VariableBean;
import org.priledor.beans.ddi.lifecycle.reusable.ReferenceBean;

public interface KeyVariableReferenceBean extends ReferenceBean<VariableBean> {
    
   public String getVariableValue();
   
}
