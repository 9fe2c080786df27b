/*
 * Holds what every record layout shares: one reference to a physical structure and a plain string
 * naming the physical record segment used. The structure reference is built once in the
 * constructor, with this layout passed as its owner; later calls retarget or clear it rather than
 * replace it. Reads either resolve the referred bean or just return its stored URN. The two
 * reference hooks act only when the structure in question is the one this layout points at, and
 * they leave every other bean type to subclasses.
 */
package org.priledor.beans.ddi.lifecycle.physicaldataproduct.impl;

import org.apache.commons.lang3.StringUtils;
import org.priledor.beans.ddi.lifecycle.factory.DdiBeanFactory;
import org.priledor.beans.ddi.lifecycle.physicaldataproduct.BaseRecordLayoutBean;
import org.priledor.beans.ddi.lifecycle.physicaldataproduct.PhysicalStructureBean;
import org.priledor.beans.ddi.lifecycle.physicaldataproduct.RecordLayoutSchemeBean;
import org.priledor.beans.ddi.lifecycle.reusable.IdentifiableBean;
import org.priledor.beans.ddi.lifecycle.reusable.impl.AbstractSchemeItemBean;
import org.priledor.beans.ddi.lifecycle.reusable.impl.ReferenceBeanImpl;
import org.priledor.beans.ddi.lifecycle.utility.CompareUtil;
import org.priledor.beans.exceptions.ResolverException;
import org.priledor.beans.impl.MutableBeanInitializer;
import org.priledor.ddi_3_1.util.URN;

/**
 * Base of the record layouts: the physical structure they describe, referred to by URN, and the
 * physical record segment they use. Subclasses that hold references of their own call the
 * reference hooks here first.
 */
public abstract class AbstractBaseRecordLayoutBeanImpl extends AbstractSchemeItemBean<RecordLayoutSchemeBean>
        implements BaseRecordLayoutBean {

    /**
     * Final and built in the constructor, so setPhysicalStructure, doChangeReference and
     * doRemoveReference all act on the same reference object.
     */
    private final ReferenceBeanImpl<PhysicalStructureBean> physicalStructureRef;
    /**
     * Null until set; the getter turns null into an empty string, so an unset segment and an empty
     * one read alike.
     */
    private String physicalRecordSegmentUsed;

    public AbstractBaseRecordLayoutBeanImpl(Boolean isNewInstance, URN urn, MutableBeanInitializer beanInitializer,
            DdiBeanFactory factory) {
        super(isNewInstance, urn, beanInitializer, factory);
        this.physicalStructureRef = new ReferenceBeanImpl<PhysicalStructureBean>(PhysicalStructureBean.class, factory, this);
    }

    @Override
    public void setPhysicalStructure(PhysicalStructureBean physicalStructure) {
        this.physicalStructureRef.setReferenceTo(physicalStructure);
    }

    /**
     * A ResolverException is wrapped in an unchecked RuntimeException.
     */
    @Override
    public PhysicalStructureBean getPhysicalStructure() {
        try {
            return this.physicalStructureRef.getReferredObject();
        } catch (ResolverException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public String getPhysicalStructureUrn() {
        // Returns the URN held by the reference object rather than resolving the bean.
        return this.physicalStructureRef.getUrn();
    }

    @Override
    public String getPhysicalRecrodSegmentUsed() {
        return StringUtils.defaultString(physicalRecordSegmentUsed);
    }

    @Override
    public void setPhysicalRecordSegmentUsed(String value) {
        // change() runs only when CompareUtil reports a difference, so setting the current value
        // again announces nothing.
        if (CompareUtil.areDifferentValues(this.physicalRecordSegmentUsed, value)) {
            this.physicalRecordSegmentUsed = value;
            change();
        }
    }

    @Override
    protected void doChangeReference(IdentifiableBean current, IdentifiableBean another) {
        // Both beans must be physical structures; any other pair falls through and is left to
        // subclass overrides.
        if (current instanceof PhysicalStructureBean && another instanceof PhysicalStructureBean) {
            // Retargets only when this layout points at the replaced structure, so a swap of an
            // unrelated structure leaves it alone.
            if (physicalStructureRef.isReferring((PhysicalStructureBean) current)) {
                physicalStructureRef.setReferenceTo((PhysicalStructureBean) another);
            }
        }
    }

    @Override
    protected void doRemoveReference(IdentifiableBean toRemove) {
        if (toRemove instanceof PhysicalStructureBean) {
            if (physicalStructureRef.isReferring((PhysicalStructureBean) toRemove)) {
                // The reference is cleared, not redirected, so the layout is left with no physical
                // structure.
                physicalStructureRef.unset();
            }
        }
    }

}
