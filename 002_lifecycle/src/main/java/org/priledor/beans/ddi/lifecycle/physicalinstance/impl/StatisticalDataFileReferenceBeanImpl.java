/*
 * Holds a URN reference to a data file identification and an inline flag, and reports changes to
 * the listener given at construction. The reference is built with this bean as its listener, and
 * both the setter and the getters pass straight through to it. internalIsSet looks only at the
 * reference, so setting the inline flag alone does not make the bean set.
 */
package org.priledor.beans.ddi.lifecycle.physicalinstance.impl;

import org.priledor.beans.ddi.lifecycle.factory.DdiBeanFactory;
import org.priledor.beans.ddi.lifecycle.physicalinstance.DataFileIdentificationBean;
import org.priledor.beans.ddi.lifecycle.physicalinstance.StatisticalDataFileReferenceBean;
import org.priledor.beans.ddi.lifecycle.reusable.impl.ReferenceBeanImpl;
import org.priledor.beans.ddi.lifecycle.reusable.impl.UnsettableDdiBeanImpl;
import org.priledor.beans.ddi.lifecycle.utility.CompareUtil;
import org.priledor.beans.exceptions.ResolverException;
import org.priledor.beans.notification.ChangeListener;

/**
 * Refers by URN to the data file identification that statistics were computed from, and tells
 * whether they are held inline. It counts as set when the reference is set.
 */
public class StatisticalDataFileReferenceBeanImpl
    extends UnsettableDdiBeanImpl
    implements StatisticalDataFileReferenceBean
{
    /**
     * Final and shared: PhysicalInstanceBeanImpl reaches it through
     * getDataFileIdentificationReference to redirect or unset it.
     */
    private final ReferenceBeanImpl<DataFileIdentificationBean> dataFileIdentificationRef;
    /**
     * False by default, and not part of internalIsSet.
     */
    private boolean inline;

    public StatisticalDataFileReferenceBeanImpl(DdiBeanFactory factory, ChangeListener listener) {
        super(factory, listener);
        dataFileIdentificationRef = new ReferenceBeanImpl<DataFileIdentificationBean>(
                DataFileIdentificationBean.class, factory, this);
    }

    public ReferenceBeanImpl<DataFileIdentificationBean> getDataFileIdentificationReference() {
        return dataFileIdentificationRef;
    }

    @Override
    public void setInline(boolean aValue) {
        // Setting the value the flag already holds returns without calling ddiBeanChanged.
        if (CompareUtil.areDifferentValues(inline, aValue)) {
            inline = aValue;
            ddiBeanChanged();
        }
    }

    @Override
    public boolean isInline() {
        return inline;
    }

    @Override
    public void setDataFileIdentification(DataFileIdentificationBean aValue) {
        // Handled wholly by the reference, which was given this bean as its listener. No
        // ddiBeanChanged call is made here.
        dataFileIdentificationRef.setReferenceTo(aValue);
    }

    @Override
    public DataFileIdentificationBean getDataFileIdentification() {
        // ResolverException is checked, so it is wrapped to keep the interface method free of a
        // throws clause.
        try {
            return dataFileIdentificationRef.getReferredObject();
        }
        catch (ResolverException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public String getDataFileIdentificationUrn() {
        // Reads the stored URN without the ResolverException path that getDataFileIdentification
        // goes through.
        return dataFileIdentificationRef.getUrn();
    }

    @Override
    protected boolean internalIsSet() {
        return dataFileIdentificationRef.isSet();
    }
}
