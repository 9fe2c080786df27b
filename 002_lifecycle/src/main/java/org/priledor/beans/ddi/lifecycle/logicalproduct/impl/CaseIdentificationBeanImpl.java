/*
 * Wraps one variable specification reference set, created with this bean as its change listener.
 * Whether the bean counts as set depends only on that set being non-empty, and unsetting clears
 * the set in place.
 */
package org.priledor.beans.ddi.lifecycle.logicalproduct.impl;

import org.priledor.beans.ddi.lifecycle.factory.DdiBeanFactory;
import org.priledor.beans.ddi.lifecycle.logicalproduct.CaseIdentificationBean;
import org.priledor.beans.ddi.lifecycle.reusable.impl.UnsettableDdiBeanImpl;
import org.priledor.beans.notification.ChangeListener;

/**
 * A case identification of a logical record: the ordered variables that together identify a case.
 * Set while it refers to a variable.
 */
public class CaseIdentificationBeanImpl extends UnsettableDdiBeanImpl implements CaseIdentificationBean {

    private final VariableSpecificationReferenceSetImpl variableSpecifications;

    public CaseIdentificationBeanImpl(DdiBeanFactory factory, ChangeListener listener) {
        super(factory, listener);
        this.variableSpecifications = new VariableSpecificationReferenceSetImpl(factory, this);
    }

    @Override
    public VariableSpecificationReferenceSetImpl getVariableSpecificationList() {
        return this.variableSpecifications;
    }

    @Override
    protected boolean internalIsSet() {
        // An empty list reads as unset, and a list with one variable or more as set.
        return this.variableSpecifications.size() > 0;
    }

    @Override
    protected void doInternalUnset() {
        // The set is cleared in place because the field is final and callers of
        // getVariableSpecificationList hold the same object.
        this.variableSpecifications.unset();
    }
}
