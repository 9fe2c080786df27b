package org.priledor.beans.ddi.lifecycle.logicalproduct.impl;

import org.priledor.beans.ddi.lifecycle.factory.DdiBeanFactory;
import org.priledor.beans.ddi.lifecycle.logicalproduct.VariableBean;
import org.priledor.beans.ddi.lifecycle.logicalproduct.VariableRepresentationBean;
import org.priledor.beans.ddi.lifecycle.reusable.DateTypeCode;
import org.priledor.beans.ddi.lifecycle.reusable.NumericTypeCode;
import org.priledor.beans.ddi.lifecycle.reusable.impl.DateTimeRepresentationBeanImpl;
import org.priledor.beans.ddi.lifecycle.reusable.impl.NumericRepresentationBeanImpl;
import org.priledor.beans.ddi.lifecycle.reusable.impl.TextRepresentationBeanImpl;
import org.priledor.beans.ddi.lifecycle.reusable.impl.UnsettableDdiBeanImpl;
import org.priledor.beans.ddi.lifecycle.types.VariableRepresentationType;
import org.priledor.beans.notification.ChangeListener;

/**
 * Holds one representation of each kind for a variable; the representation type says which one is
 * in use. The representations report their changes to this bean, which passes them on to the
 * variable, so the code scheme reference of the code representation counts as a reference of the
 * variable.
 */
public class VariableRepresentationBeanImpl extends UnsettableDdiBeanImpl implements VariableRepresentationBean {

    // null while no representation is chosen
    private VariableRepresentationType type;

    private final VariableCodeRepresentationBeanImpl codeRepresentation;
    private final NumericRepresentationBeanImpl numericRepresentation;
    private final TextRepresentationBeanImpl textRepresentation;
    private final DateTimeRepresentationBeanImpl dateTimeRepresentation;

    public VariableRepresentationBeanImpl(VariableBean variable, DdiBeanFactory factory, ChangeListener listener) {
        super(factory, listener);
        this.codeRepresentation = new VariableCodeRepresentationBeanImpl(variable, factory, this);
        this.numericRepresentation = new NumericRepresentationBeanImpl(NumericTypeCode.INTEGER, factory, this);
        this.textRepresentation = new TextRepresentationBeanImpl(factory, this);
        this.dateTimeRepresentation = new DateTimeRepresentationBeanImpl(DateTypeCode.DATE, factory, this);
    }

    @Override
    public VariableRepresentationType getRepresentationType() {
        return this.type;
    }

    /**
     * Leaving the code representation unsets it, so the variable no longer refers to its code
     * scheme.
     */
    @Override
    public void setRepresentationType(VariableRepresentationType type) {
        if (this.type != type) {
            if (this.type == VariableRepresentationType.Code)
                this.codeRepresentation.unset();
            this.type = type;
            populate();
            ddiBeanChanged();
        }
    }

    @Override
    public VariableCodeRepresentationBeanImpl getCodeRepresentation() {
        return this.codeRepresentation;
    }

    @Override
    public NumericRepresentationBeanImpl getNumericRepresentation() {
        return this.numericRepresentation;
    }

    @Override
    public TextRepresentationBeanImpl getTextRepresentation() {
        return this.textRepresentation;
    }

    @Override
    public DateTimeRepresentationBeanImpl getDateTimeRepresentation() {
        return this.dateTimeRepresentation;
    }

    @Override
    protected boolean internalIsSet() {
        return this.type != null;
    }

    @Override
    protected void doInternalUnset() {
        this.type = null;
    }
}
