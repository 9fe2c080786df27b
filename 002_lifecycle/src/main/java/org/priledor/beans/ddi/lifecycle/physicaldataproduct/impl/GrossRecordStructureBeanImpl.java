/*
 * Implements a gross record structure bean on top of the identifiable bean base. The constructor
 * creates a reference holder for the logical record and a list for the physical record segments.
 * The initSet methods then load URNs into them, and the public getters and setters act through
 * those same holders. The segment count falls back to a default while unset. The two reference
 * hooks keep the logical record reference in step when that record is swapped or removed.
 */
package org.priledor.beans.ddi.lifecycle.physicaldataproduct.impl;

import org.priledor.beans.ddi.lifecycle.adt.impl.ResolvingSchemeItemListImpl;
import org.priledor.beans.ddi.lifecycle.adt.impl.SchemeItemListImpl;
import org.priledor.beans.ddi.lifecycle.factory.DdiBeanFactory;
import org.priledor.beans.ddi.lifecycle.logicalproduct.LogicalRecordBean;
import org.priledor.beans.ddi.lifecycle.physicaldataproduct.GrossRecordStructureBean;
import org.priledor.beans.ddi.lifecycle.physicaldataproduct.PhysicalRecordSegmentBean;
import org.priledor.beans.ddi.lifecycle.reusable.IdentifiableBean;
import org.priledor.beans.ddi.lifecycle.reusable.impl.AbstractIdentifiableBeanImpl;
import org.priledor.beans.ddi.lifecycle.reusable.impl.ReferenceBeanImpl;
import org.priledor.beans.exceptions.ResolverException;
import org.priledor.beans.impl.MutableBeanInitializer;
import org.priledor.ddi.util.exceptions.URNFormatException;
import org.priledor.ddi_3_1.util.DdiClass;
import org.priledor.ddi_3_1.util.URN;

public class GrossRecordStructureBeanImpl extends AbstractIdentifiableBeanImpl implements GrossRecordStructureBean {

    /**
     * Value that getNumberOfPhysicalSegments reports while no count has been stored.
     */
    private static int DEFAULT_NUMBER_OF_PHYSICAL_SEGEMENTS = 1;

    /**
     * Boxed so that null means no count stored; isSetNumberOfPhysicalSegements is exactly that
     * null check, and none of the shown methods put it back to null.
     */
    private Integer numberOfPhysicalSegments = null;

    private ReferenceBeanImpl<LogicalRecordBean> logicalRecordRef;
    private SchemeItemListImpl<PhysicalRecordSegmentBean> physicalRecordSegements;

    public GrossRecordStructureBeanImpl(Boolean isNewInstance, URN urn, MutableBeanInitializer beanInitializer,
            DdiBeanFactory factory) {
        super(isNewInstance, urn, beanInitializer, factory);
        this.logicalRecordRef = new ReferenceBeanImpl<LogicalRecordBean>(LogicalRecordBean.class, factory, this);
        // The segment list is built from the parent URN's string form, not from this bean's own
        // URN, so the constructor needs a urn whose getParent() result is non-null.
        this.physicalRecordSegements = new ResolvingSchemeItemListImpl<PhysicalRecordSegmentBean>(urn.getParent().toString(),
                PhysicalRecordSegmentBean.class, beanInitializer, factory, this);

    }

    /**
     * Stores the logical record as a URN string while the bean is being loaded; any
     * URNFormatException from the holder passes up to the caller.
     */
    public void initSetLogicalRecord(String ref) throws URNFormatException {
        this.logicalRecordRef.setReferenceUrn(ref);   
    }
    
    /**
     * Passes the array of segment URNs straight to the list without checking it here.
     */
    public void initSetPhysicalRecordSegments(String[] value) {
        this.physicalRecordSegements.initSetIdentifiableUrns(value); 
    }
    
    
    

    @Override
    public boolean isSetNumberOfPhysicalSegements() {

        if (numberOfPhysicalSegments != null) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Storing a value makes isSet true and then calls change(); for example, after
     * setNumberOfPhysicalSegments(3) the getter returns 3 instead of the default 1.
     */
    @Override
    public void setNumberOfPhysicalSegments(int value) {
        this.numberOfPhysicalSegments = value;
        change();
    }

    @Override
    public int getNumberOfPhysicalSegments() {

        if (this.numberOfPhysicalSegments != null) {
            return this.numberOfPhysicalSegments;
        } else {
            return GrossRecordStructureBeanImpl.DEFAULT_NUMBER_OF_PHYSICAL_SEGEMENTS;
        }
    }

    public ReferenceBeanImpl<LogicalRecordBean> getLogicalRecordReference() {
        return this.logicalRecordRef;
    }

    @Override
    public String getLogicalRecordUrn() {
        return this.logicalRecordRef.getUrn();
    }

    
    @Override
    public boolean isSetLogicalRecord() {
        return this.logicalRecordRef.isSet();
    }

    /**
     * Sets the reference through the holder only; unlike the count setter, no change() call is
     * made here.
     */
    @Override
    public void setLogicalRecord(LogicalRecordBean logicalRecord) {
        this.logicalRecordRef.setReferenceTo(logicalRecord);
    }

    /**
     * Resolving the reference can throw the checked ResolverException, which the interface method
     * does not declare, so it is rethrown wrapped in an unchecked RuntimeException.
     */
    @Override
    public LogicalRecordBean getLogicalRecord() {
        try {
            return this.logicalRecordRef.getReferredObject();
        } catch (ResolverException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns the field itself, not a copy, so callers that edit the list change this bean's
     * segments.
     */
    @Override
    public SchemeItemListImpl<PhysicalRecordSegmentBean> getPhysicalRecordSegments() {
        return this.physicalRecordSegements;
    }

    /**
     * Replaces the logical record reference only when both beans are logical records and the
     * current one is the record this structure refers to; any other pair, including a change to a
     * segment, leaves this structure as it was.
     */
    @Override
    public void doChangeReference(IdentifiableBean current, IdentifiableBean another) {
        if (current instanceof LogicalRecordBean && another instanceof LogicalRecordBean
                && logicalRecordRef.isReferring((LogicalRecordBean) current))
            logicalRecordRef.setReferenceTo((LogicalRecordBean) another);
    }

    /**
     * Clears the logical record reference only when it points at the removed bean; removing any
     * other bean, even a different logical record, has no effect here.
     */
    @Override
    protected void doRemoveReference(IdentifiableBean toRemove) {
        if (toRemove instanceof LogicalRecordBean && logicalRecordRef.isReferring((LogicalRecordBean) toRemove))
            logicalRecordRef.unset();
    }

    @Override
    public DdiClass getDdiClass() {
        return DdiClass.GrossRecordStructure;
    }

    @Override
    public Class<? extends IdentifiableBean> getBeanType() {
        return GrossRecordStructureBean.class;
    }

}
