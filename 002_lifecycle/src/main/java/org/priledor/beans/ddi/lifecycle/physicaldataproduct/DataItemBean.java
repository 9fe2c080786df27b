/*
 * Describes one data item in a record layout: it links a variable, readable as a bean or by its
 * URN, and exposes the physical location where the item's value is stored.
 */
package org.priledor.beans.ddi.lifecycle.physicaldataproduct;

import org.priledor.beans.ddi.lifecycle.UnsettableDdiBean;
import org.priledor.beans.ddi.lifecycle.logicalproduct.VariableBean;

public interface DataItemBean extends UnsettableDdiBean  {
    
   void setVariable(VariableBean variableBean);
   VariableBean getVariable();
   String getVariableUrn();
   
   PhysicalLocationBean getPhysicalLocation();
    
}
