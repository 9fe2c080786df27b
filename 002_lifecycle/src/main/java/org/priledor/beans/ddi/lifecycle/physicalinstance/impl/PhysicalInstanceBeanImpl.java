/*
 * Keeps the statistics of a physical instance and updates the references inside them when the bean
 * they point at is swapped or removed. The constructor builds one statistics bean after the
 * superclass has been built and passes this instance to it as its change listener.
 * doChangeReference and doRemoveReference both walk the lists of that single statistics bean. Each
 * element is cast to its impl class to reach its reference, and only references that point at the
 * given bean are acted on.
 */
package org.priledor.beans.ddi.lifecycle.physicalinstance.impl;

import org.priledor.beans.ddi.lifecycle.factory.DdiBeanFactory;
import org.priledor.beans.ddi.lifecycle.logicalproduct.VariableBean;
import org.priledor.beans.ddi.lifecycle.physicalinstance.DataFileIdentificationBean;
import org.priledor.beans.ddi.lifecycle.physicalinstance.PhysicalInstanceBean;
import org.priledor.beans.ddi.lifecycle.physicalinstance.StatisticalDataFileReferenceBean;
import org.priledor.beans.ddi.lifecycle.physicalinstance.VariableStatisticsBean;
import org.priledor.beans.ddi.lifecycle.reusable.IdentifiableBean;
import org.priledor.beans.ddi.lifecycle.reusable.impl.AbstractMaintainableBeanImpl;
import org.priledor.beans.ddi.lifecycle.reusable.impl.ReferenceBeanImpl;
import org.priledor.beans.impl.MutableBeanInitializer;
import org.priledor.ddi_3_1.util.DdiClass;
import org.priledor.ddi_3_1.util.URN;

/**
 * Maintainable physical instance holding its statistics. The variables and data file
 * identifications the statistics refer to follow a swapped bean; a removed bean leaves its
 * statistics entry in place with the reference unset.
 */
public class PhysicalInstanceBeanImpl
    extends AbstractMaintainableBeanImpl
    implements PhysicalInstanceBean
{
    /**
     * Built once per instance and never replaced, so callers may keep the returned object.
     */
    private final StatisticsBeanImpl statistics;

    public PhysicalInstanceBeanImpl(Boolean isNewInstance, URN urn, MutableBeanInitializer beanInitializer,
            DdiBeanFactory factory) {
        super(isNewInstance, urn, beanInitializer, factory);
        // Built after super() returns because it takes this as its listener, so edits inside the
        // statistics report to this instance.
        this.statistics = new StatisticsBeanImpl(beanInitializer, factory, this);
    }

    @Override
    public StatisticsBeanImpl getStatistics() {
        return statistics;
    }

    @Override
    protected void doChangeReference(IdentifiableBean current, IdentifiableBean another) {
        // Both beans must be variables. A swap across kinds, such as a variable to a data file
        // identification, matches neither branch and changes nothing.
        if (current instanceof VariableBean && another instanceof VariableBean) {
            for (VariableStatisticsBean stats : statistics.getVariableStatistics()) {
                // The cast relies on each list element being a VariableStatisticsBeanImpl, which
                // is the type the list's createNew makes.
                ReferenceBeanImpl<VariableBean> ref = ((VariableStatisticsBeanImpl) stats).getVariableReference();
                // Every match is redirected, so three entries that refer to one variable all move
                // to the new variable.
                if (ref.isReferring((VariableBean) current)) {
                    ref.setReferenceTo((VariableBean) another);
                }
            }
        } else if (current instanceof DataFileIdentificationBean && another instanceof DataFileIdentificationBean) {
            for (StatisticalDataFileReferenceBean fileRef : statistics.getStatisticalDataFileReferences()) {
                ReferenceBeanImpl<DataFileIdentificationBean> ref =
                        ((StatisticalDataFileReferenceBeanImpl) fileRef).getDataFileIdentificationReference();
                if (ref.isReferring((DataFileIdentificationBean) current)) {
                    ref.setReferenceTo((DataFileIdentificationBean) another);
                }
            }
        }
    }

    @Override
    protected void doRemoveReference(IdentifiableBean toRemove) {
        // Only the kind of the removed bean is checked. Any other kind of bean leaves the
        // statistics untouched.
        if (toRemove instanceof VariableBean) {
            for (VariableStatisticsBean stats : statistics.getVariableStatistics()) {
                ReferenceBeanImpl<VariableBean> ref = ((VariableStatisticsBeanImpl) stats).getVariableReference();
                if (ref.isReferring((VariableBean) toRemove)) {
                    // Only the reference is cleared. The entry itself stays in the list.
                    ref.unset();
                }
            }
        } else if (toRemove instanceof DataFileIdentificationBean) {
            for (StatisticalDataFileReferenceBean fileRef : statistics.getStatisticalDataFileReferences()) {
                ReferenceBeanImpl<DataFileIdentificationBean> ref =
                        ((StatisticalDataFileReferenceBeanImpl) fileRef).getDataFileIdentificationReference();
                if (ref.isReferring((DataFileIdentificationBean) toRemove)) {
                    ref.unset();
                }
            }
        }
    }

    @Override
    public DdiClass getDdiClass() {
        return DdiClass.PhysicalInstance;
    }

    @Override
    public Class<? extends IdentifiableBean> getBeanType() {
        return PhysicalInstanceBean.class;
    }

}
