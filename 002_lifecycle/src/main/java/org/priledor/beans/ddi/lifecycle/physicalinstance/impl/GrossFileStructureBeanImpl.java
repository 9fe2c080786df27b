/*
 * Mutable bean for a data file's gross structure. It keeps place of production, processing status,
 * case quantity and overall record count in nullable fields, where null means unset. Each setter
 * stores the new value and calls change() only when CompareUtil reports that it differs from the
 * current one, so setting the same value again raises no notification. Getters treat null in
 * different ways: place of production reads as an empty string, the counts read as 0, and
 * processing status is returned as stored. The processing check bean is created on first access,
 * and the creation-software accessors do nothing.
 */
package org.priledor.beans.ddi.lifecycle.physicalinstance.impl;

import org.priledor.beans.ddi.lifecycle.factory.DdiBeanFactory;
import org.priledor.beans.ddi.lifecycle.physicalinstance.GrossFileStructureBean;
import org.priledor.beans.ddi.lifecycle.reusable.IdentifiableBean;
import org.priledor.beans.ddi.lifecycle.reusable.impl.AbstractIdentifiableBeanImpl;
import org.priledor.beans.ddi.lifecycle.reusable.impl.SoftwareBeanImpl;
import org.priledor.beans.ddi.lifecycle.reusable.impl.StructuredStringValueBeanImpl;
import org.priledor.beans.ddi.lifecycle.utility.CompareUtil;
import org.priledor.beans.impl.MutableBeanInitializer;
import org.priledor.ddi_3_1.util.DdiClass;
import org.priledor.ddi_3_1.util.URN;

public class GrossFileStructureBeanImpl
    extends AbstractIdentifiableBeanImpl
    implements GrossFileStructureBean
{
    private StructuredStringValueBeanImpl processingCheck;
    private String placeOfProduction = null;
    private String processingStatus = null;
    /**
     * Boxed so that null can mark unset. A stored 0 still counts as set: after setCaseQuantity(0),
     * isSetCaseQuantity() is true, yet getCaseQuantity() gives 0 both before and after.
     */
    private Integer caseQuantity = null;
    private Integer overallRecordCount = null;
    
    public GrossFileStructureBeanImpl(Boolean isNewInstance, URN urn, MutableBeanInitializer beanInitializer,
            DdiBeanFactory factory) {
        super(isNewInstance, urn, beanInitializer, factory);
    }

    @Override
    public boolean isSetPlaceOfProduction() {
        if (placeOfProduction != null) {
            return true;
        }
        return false;
    }

    @Override
    public void setPlaceOfProduction(String value) {
        // The comparison comes first, so storing the same string again raises no change
        // notification.
        if (CompareUtil.areDifferentValues(this.placeOfProduction, value)) {
            this.placeOfProduction = value;
            this.change();
        }
    }

    @Override
    public String getPlaceOfProduction() {
        if (this.placeOfProduction != null) {
            return placeOfProduction;
        }
        return "";
    }

    @Override
    public StructuredStringValueBeanImpl getProcessingCheck() {
        // Built on the first call with this bean's factory and the bean itself, so every later
        // call returns the same instance.
        if (processingCheck == null) {
            processingCheck = new StructuredStringValueBeanImpl(this.getBeanFactory(), this);
        }
        return processingCheck;
    }

    @Override
    public boolean isSetProcessingStatus() {
        if (this.processingStatus != null) {
            return true;
        }
        return false;
    }

    @Override
    public void setProcessingStatu(String value) {
        if (CompareUtil.areDifferentValues(this.processingStatus, value)) {
            this.processingStatus = value;
            this.change();
        }
    }

    @Override
    public String getProcessingStatus() {
        // Unlike getPlaceOfProduction, this returns null when unset, so callers must check
        // isSetProcessingStatus or handle null.
        return processingStatus;
    }

    @Deprecated
    @Override
    public boolean isSetCreationSoftware() {
        // Always reports unset, in line with getCreationSoftware returning null and
        // unsetCreationSoftware doing nothing.
        return false;
    }

    @Deprecated
    @Override
    public void unsetCreationSoftware() {
        
    }

    @Deprecated
    @Override
    public SoftwareBeanImpl getCreationSoftware() {
        return null;
    }

    @Override
    public boolean isSetCaseQuantity() {
        if (this.caseQuantity != null) {
            return true;
        }
        return false;
    }

    @Override
    public void setCaseQuantity(int value) {
        // The int argument is boxed so it can be compared with the nullable field.
        if (CompareUtil.areDifferentValues(this.caseQuantity, value)) {
            this.caseQuantity = value;
            this.change();
        }
    }

    @Override
    public int getCaseQuantity() {
        if (caseQuantity != null) {
            return caseQuantity;
        }
        return 0;
    }

    @Override
    public boolean isSetOverallRecordCount() {
        if (this.overallRecordCount != null) {
            return true;
        }
        return false;
    }

    @Override
    public void setOverallRecordCount(int value) {
        if (CompareUtil.areDifferentValues(this.overallRecordCount, value)) {
            this.overallRecordCount = value;
            this.change();
        }
    }

    @Override
    public int getOverallRecordCount() {
        if (overallRecordCount != null) {
            return overallRecordCount;
        }
        return 0;
    }

    @Override
    protected void doRemoveReference(IdentifiableBean toRemove) {

    }

    @Override
    public DdiClass getDdiClass() {
        // Same constant as the interface's ddiClass field.
        return DdiClass.GrossFileStructure;
    }

    @Override
    public Class<? extends IdentifiableBean> getBeanType() {
        // Reports the interface, not this implementation class, as the bean type.
        return GrossFileStructureBean.class;
    }

    @Override
    public void doChangeReference(IdentifiableBean current, IdentifiableBean another) {
        
    }

}
