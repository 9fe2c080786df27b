package org.priledor.beans.ddi.lifecycle.logicalproduct.impl;

import org.priledor.beans.ddi.lifecycle.adt.impl.ReferenceSetImpl;
import org.priledor.beans.ddi.lifecycle.factory.DdiBeanFactory;
import org.priledor.beans.ddi.lifecycle.logicalproduct.VariableBean;
import org.priledor.beans.ddi.lifecycle.logicalproduct.VariablesInRecordBean;
import org.priledor.beans.ddi.lifecycle.reusable.impl.UnsettableDdiBeanImpl;
import org.priledor.beans.ddi.lifecycle.utility.CompareUtil;
import org.priledor.beans.impl.MutableBeanInitializer;
import org.priledor.beans.notification.ChangeListener;

/**
 * The variables of a logical record: all variables of the logical product, or those in the
 * reference set. The references are reported through this bean to the record that owns it.
 */
public class VariablesInRecordBeanImpl extends UnsettableDdiBeanImpl implements VariablesInRecordBean {

    // null until set; reads as false
    private Boolean allVariablesInLogicalProduct;

    private final ReferenceSetImpl<VariableBean> usedVariables;

    public VariablesInRecordBeanImpl(MutableBeanInitializer beanInitializer, DdiBeanFactory factory, ChangeListener listener) {
        super(factory, listener);
        this.usedVariables = new ReferenceSetImpl<VariableBean>(VariableBean.class, beanInitializer, factory, this);
    }

    /**
     * Initialization path: loads stored URNs; each new one is reported as an added reference.
     */
    public void initSetVariableUsedUrns(String[] urns) {
        this.usedVariables.initReferenceUrns(urns);
    }

    @Override
    public boolean isAllVariablesInLogicalProduct() {
        return this.allVariablesInLogicalProduct != null && this.allVariablesInLogicalProduct;
    }

    @Override
    public void setAllVariablesInLogicaProduct(boolean allVarsInLogProduct) {
        if (CompareUtil.areDifferentValues(this.allVariablesInLogicalProduct, allVarsInLogProduct)) {
            this.allVariablesInLogicalProduct = allVarsInLogProduct;
            populate();
            ddiBeanChanged();
        }
    }

    @Override
    public ReferenceSetImpl<VariableBean> getUsedVariableList() {
        return this.usedVariables;
    }

    @Override
    protected boolean internalIsSet() {
        return this.allVariablesInLogicalProduct != null || this.usedVariables.size() > 0;
    }

    @Override
    protected void doInternalUnset() {
        this.allVariablesInLogicalProduct = null;
        this.usedVariables.unset();
    }
}
