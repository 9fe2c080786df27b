/*
 * Code representation attached to a variable. It passes the owning VariableBean to the general
 * code representation base and also keeps it typed, so getParentVariable can hand it back. Reading
 * and writing the code scheme URN both go through the inherited code scheme reference, so the URN
 * is never stored separately.
 */
package org.priledor.beans.ddi.lifecycle.logicalproduct.impl;

import org.priledor.beans.ddi.lifecycle.factory.DdiBeanFactory;
import org.priledor.beans.ddi.lifecycle.logicalproduct.VariableBean;
import org.priledor.beans.ddi.lifecycle.logicalproduct.VariableCodeRepresentationBean;
import org.priledor.beans.ddi.lifecycle.reusable.impl.CodeRepresentationBeanImpl;
import org.priledor.beans.notification.ChangeListener;
import org.priledor.ddi.util.exceptions.URNFormatException;

public class VariableCodeRepresentationBeanImpl extends CodeRepresentationBeanImpl implements VariableCodeRepresentationBean {

    // ------------------------------------------------------------------------------
    // Fields
    // ------------------------------------------------------------------------------

    // The parent variable this BeanImpl belongs to
    private VariableBean variable;

    // ------------------------------------------------------------------------------
    // Constructor
    // ------------------------------------------------------------------------------

    public VariableCodeRepresentationBeanImpl(VariableBean variable, DdiBeanFactory factory, ChangeListener listener) {
        super(variable, factory, listener);
        // The variable is kept here as well as passed to super, so the parent can be returned as a
        // VariableBean without a cast.
        this.variable = variable;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public VariableBean getParentVariable() {
        return this.variable;
    }

    // ------------------------------------------------------------------------------
    // CodeScheme
    // ------------------------------------------------------------------------------

    /**
     * {@inheritDoc}
     */
    @Override
    public String getCodeSchemeUrn() {
        // The URN comes from the inherited reference holder, the same object that VariableBeanImpl
        // redirects or clears when a code scheme is replaced or removed.
        return getCodeSchemeReference().getUrn();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setCodeSchemeUrn(String codeSchemeUrn) throws URNFormatException {
        // Writes into the same reference holder that getCodeSchemeUrn reads, so the new URN is
        // visible there straight away.
        getCodeSchemeReference().setReferenceUrn(codeSchemeUrn);
    }

}
