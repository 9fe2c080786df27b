/*
 * Implements a reference to a variable that also carries the key variable's value. The constructor
 * fixes the referred type to VariableBean and hands the factory and listener to the generic
 * reference base. The value starts as an empty string, and getVariableValue turns a null into an
 * empty string, so callers never receive null.
 */
package org.priledor.beans.ddi.lifecycle.physicaldataproduct.impl;

import org.priledor.beans.ddi.lifecycle.factory.DdiBeanFactory;
import org.priledor.beans.ddi.lifecycle.logicalproduct.VariableBean;
import org.priledor.beans.ddi.lifecycle.physicaldataproduct.KeyVariableReferenceBean;
import org.priledor.beans.ddi.lifecycle.reusable.IdentifiableBean;
import org.priledor.beans.ddi.lifecycle.reusable.impl.ReferenceBeanImpl;
import org.priledor.beans.notification.ChangeListener;

public class KeyVariableReferenceBeanImpl extends ReferenceBeanImpl<VariableBean> implements KeyVariableReferenceBean {
    
    /**
     * Starts empty, so a key reference built without a value reports "".
     */
    private String variableValue = "";

    public KeyVariableReferenceBeanImpl( IdentifiableBean referrer,   DdiBeanFactory factory, ChangeListener listener) {
        super(VariableBean.class,  factory,listener);    
    }

    @Override
    public String getVariableValue() {
        
        if (this.variableValue != null) {
            return this.variableValue;
        } else {
            return "";
        }
    
    }
    

}
