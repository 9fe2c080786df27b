/*
 * Mutable URI bean with the same layout as the path bean. It keeps a string and an optional public
 * flag in nullable fields and calls ddiBeanChanged only when a setter's value differs from the
 * stored one.
 */
package org.priledor.beans.ddi.lifecycle.physicalinstance.impl;

import org.apache.commons.lang3.StringUtils;
import org.priledor.beans.ddi.lifecycle.factory.DdiBeanFactory;
import org.priledor.beans.ddi.lifecycle.physicalinstance.URIBean;
import org.priledor.beans.ddi.lifecycle.reusable.impl.UnsettableDdiBeanImpl;
import org.priledor.beans.ddi.lifecycle.utility.CompareUtil;
import org.priledor.beans.notification.ChangeListener;

public class URIBeanImpl extends UnsettableDdiBeanImpl implements URIBean{
       
    private static boolean IS_PUBLIC_DEFAULT = true;
    
    Boolean isPublic = null;
    String strVal = null;
    
    public URIBeanImpl(DdiBeanFactory factory, ChangeListener listener) {
        super(factory, listener);
        
        isPublic = null;
        strVal = null;
    }


    @Override
    public boolean isSetPublic() {
        if (isPublic != null) {
            return true;
        }
        return false;
    }

    @Override
    public boolean isPublic() {
        if (isPublic != null) {
            return isPublic;
        }
        // An unset flag reads as public, because IS_PUBLIC_DEFAULT is true.
        return IS_PUBLIC_DEFAULT;
    }

    @Override
    public void setPublic(boolean value) {
        // Compared against the boxed current flag, so repeating the same value raises no
        // notification.
        if (CompareUtil.areDifferentValues(isPublic, value)) {
            isPublic = value;
            ddiBeanChanged();
        }
    }

    @Override
    public String getStringValue() {

        if (strVal != null) {
            return strVal;
        }
        // An unset string reads as empty, which internalIsSet also treats as unset.
        return "";
    }

    @Override
    public void setStringValue(String value) {
        if (CompareUtil.areDifferentValues(strVal, value)) {
            strVal = value;
            ddiBeanChanged();
        }
    }

    @Override
    protected boolean internalIsSet() {
        // Whether the bean is set depends only on the string: a URI with only a public flag counts
        // as unset.
        return !StringUtils.isEmpty(strVal);
    }
}
