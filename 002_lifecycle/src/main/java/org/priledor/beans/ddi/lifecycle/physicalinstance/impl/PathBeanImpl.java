/*
 * Mutable path bean that keeps a string and an optional public flag in nullable fields and reports
 * edits through ddiBeanChanged.
 */
package org.priledor.beans.ddi.lifecycle.physicalinstance.impl;

import org.apache.commons.lang3.StringUtils;
import org.priledor.beans.ddi.lifecycle.factory.DdiBeanFactory;
import org.priledor.beans.ddi.lifecycle.physicalinstance.PathBean;
import org.priledor.beans.ddi.lifecycle.reusable.impl.UnsettableDdiBeanImpl;
import org.priledor.beans.ddi.lifecycle.utility.CompareUtil;
import org.priledor.beans.notification.ChangeListener;

public class PathBeanImpl extends UnsettableDdiBeanImpl implements PathBean {
    private static boolean IS_PUBLIC_DEFAULT = true;
    
    Boolean isPublic = null;
    String strVal = null;
    
    public PathBeanImpl(DdiBeanFactory factory, ChangeListener listener) {
        super(factory, listener);
        
        isPublic = null;
        strVal = null;
    }

    @Override
    public boolean isPublic() {
        if(isPublic != null) {
            return isPublic;
        }
        
        // With no explicit flag, the path reads as public, because IS_PUBLIC_DEFAULT is true.
        return IS_PUBLIC_DEFAULT;
    }

    @Override
    public boolean isSetIsPublic() {
        if(isPublic != null) {
            return true;
        }
        return false;
    }

    @Override
    public void setIsPublic(boolean value) {
        // Unlike setStringValue, this stores and notifies without comparing first. Setting the
        // same flag twice therefore raises two notifications.
        isPublic = value;
        ddiBeanChanged();
    }

    @Override
    public String getStringValue() {
        
        if(strVal != null) {
            return strVal;
        }
        return "";
    }

    @Override
    public void setStringValue(String value) {
        if(CompareUtil.areDifferentValues(strVal, value)) {
            strVal = value;
            ddiBeanChanged();
        }        
    }

    @Override
    protected boolean internalIsSet() {
        // Only a non-empty string makes the bean set. A public flag alone, or a string set to "",
        // leaves it unset.
        return !StringUtils.isEmpty(strVal);
    }
}
