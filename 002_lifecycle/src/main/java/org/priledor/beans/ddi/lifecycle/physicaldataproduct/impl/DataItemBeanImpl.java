/*
 * Pairs a variable reference with a physical location, both built in the constructor with this
 * item passed as their owner. Only the variable reference decides whether the item is set. The raw
 * reference object is exposed so that the record layout holding this item can retarget or clear it
 * when a variable is swapped or removed.
 */
package org.priledor.beans.ddi.lifecycle.physicaldataproduct.impl;

import org.priledor.beans.ddi.lifecycle.factory.DdiBeanFactory;
import org.priledor.beans.ddi.lifecycle.logicalproduct.VariableBean;
import org.priledor.beans.ddi.lifecycle.physicaldataproduct.DataItemBean;
import org.priledor.beans.ddi.lifecycle.reusable.impl.ReferenceBeanImpl;
import org.priledor.beans.ddi.lifecycle.reusable.impl.UnsettableDdiBeanImpl;
import org.priledor.beans.exceptions.ResolverException;
import org.priledor.beans.impl.MutableBeanInitializer;
import org.priledor.beans.notification.ChangeListener;

/**
 * Ties one variable, referred to by URN, to its physical location in a record layout. It counts
 * as set when the variable is set.
 */
public class DataItemBeanImpl extends UnsettableDdiBeanImpl implements DataItemBean {

    private final ReferenceBeanImpl<VariableBean> variableRef;
    private final PhysicalLocationBeanImpl physicalLocation;

    public DataItemBeanImpl(MutableBeanInitializer beanInitializer, DdiBeanFactory factory, ChangeListener listener) {
        super(factory, listener);
        this.variableRef = new ReferenceBeanImpl<VariableBean>(VariableBean.class, factory, this);
        this.physicalLocation = new PhysicalLocationBeanImpl(beanInitializer, factory, this);
    }

    /**
     * Public beyond the interface so RecordLayoutBeanImpl can call isReferring, setReferenceTo and
     * unset on it directly.
     */
    public ReferenceBeanImpl<VariableBean> getVariableReference() {
        return variableRef;
    }

    @Override
    public void setVariable(VariableBean variable) {
        this.variableRef.setReferenceTo(variable);
    }

    /**
     * A ResolverException is wrapped in an unchecked RuntimeException.
     */
    @Override
    public VariableBean getVariable() {
        try {
            // The checked ResolverException is rethrown unchecked with the original as its cause.
            return this.variableRef.getReferredObject();
        } catch (ResolverException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public String getVariableUrn() {
        return this.variableRef.getUrn();
    }

    @Override
    public PhysicalLocationBeanImpl getPhysicalLocation() {
        return physicalLocation;
    }

    @Override
    protected boolean internalIsSet() {
        // A filled-in physical location with no variable still leaves the item unset.
        return variableRef.isSet();
    }

}
