/*
 * A reference to a VariableBean that also carries an optional exclusion flag. The flag is a
 * nullable Boolean: null means never set, and the getter then falls back to DEFAULT_IS_EXCLUDED
 * (false).
 */
package org.priledor.beans.ddi.lifecycle.logicalproduct.impl;

import org.priledor.beans.ddi.lifecycle.factory.DdiBeanFactory;
import org.priledor.beans.ddi.lifecycle.logicalproduct.VariableBean;
import org.priledor.beans.ddi.lifecycle.logicalproduct.VariableUsedReferenceBean;
import org.priledor.beans.ddi.lifecycle.reusable.impl.ReferenceBeanImpl;
import org.priledor.beans.notification.ChangeListener;

public class VariableUsedReferenceBeanImpl extends ReferenceBeanImpl<VariableBean> implements VariableUsedReferenceBean {

    // ------------------------------------------------------------------------------
    // Fields
    // ------------------------------------------------------------------------------

    boolean DEFAULT_IS_EXCLUDED = false;
    /**
     * Null until setIsExcluded is first called; after that it is never null again through the
     * shown methods.
     */
    Boolean isExcluded;

    // ------------------------------------------------------------------------------
    // Constructor
    // ------------------------------------------------------------------------------

    public VariableUsedReferenceBeanImpl(DdiBeanFactory factory, ChangeListener changeListener) {
        super(VariableBean.class, factory, changeListener);
    }

    // ------------------------------------------------------------------------------
    // IsExcluded
    // ------------------------------------------------------------------------------

    @Override
    public void setIsExcluded(boolean isExcluded) {
        // Unlike the setters in VariableBeanImpl, this one always calls ddiBeanChanged, even when
        // the stored value does not change.
        this.isExcluded = Boolean.valueOf(isExcluded);
        ddiBeanChanged();
    }

    @Override
    public boolean getIsExcluded() {
        // Unboxes the stored value once set, so an explicit false is reported the same way as the
        // default, but isSetIsExcluded still tells the two apart.
        if (isSetIsExcluded() == true)
            return this.isExcluded.booleanValue();
        else
            return DEFAULT_IS_EXCLUDED;
    }

    @Override
    public boolean isSetIsExcluded() {
        if (this.isExcluded != null)
            return true;
        else
            return false;
    }

}
