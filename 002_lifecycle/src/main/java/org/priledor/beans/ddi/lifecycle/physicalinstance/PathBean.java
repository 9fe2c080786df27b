/*
 * Interface for a file path string with an optional public flag. isSetIsPublic tells whether the
 * flag was set, separately from its value.
 */
package org.priledor.beans.ddi.lifecycle.physicalinstance;

import org.priledor.beans.ddi.lifecycle.UnsettableDdiBean;

public interface PathBean extends UnsettableDdiBean {
       
    boolean isSetIsPublic();
    
    boolean isPublic();
    
    void setIsPublic(boolean value);
    
    void setStringValue(java.lang.String value);
    
    String getStringValue();
}
