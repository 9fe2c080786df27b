/*
 * Mutable statistics for one variable, built around a reference bean to the variable, an optional
 * total-response count and two child lists. The constructor makes this bean the listener of the
 * reference and of both lists. Each list's createNew builds its child with this bean's factory and
 * this bean as listener, so new summary and category entries report back here. The variable can be
 * bound by URN through initSetVariable or by object through setVariableBean. The bean counts as
 * set only once that reference is set.
 */
package org.priledor.beans.ddi.lifecycle.physicalinstance.impl;

import org.priledor.beans.ddi.lifecycle.adt.impl.DdiBeanListImpl;
import org.priledor.beans.ddi.lifecycle.factory.DdiBeanFactory;
import org.priledor.beans.ddi.lifecycle.logicalproduct.VariableBean;
import org.priledor.beans.ddi.lifecycle.physicalinstance.CategoryStatisticsBean;
import org.priledor.beans.ddi.lifecycle.physicalinstance.SummaryStatisticBean;
import org.priledor.beans.ddi.lifecycle.physicalinstance.VariableStatisticsBean;
import org.priledor.beans.ddi.lifecycle.reusable.impl.ReferenceBeanImpl;
import org.priledor.beans.ddi.lifecycle.reusable.impl.UnsettableDdiBeanImpl;
import org.priledor.beans.ddi.lifecycle.utility.CompareUtil;
import org.priledor.beans.exceptions.ResolverException;
import org.priledor.beans.impl.MutableBeanInitializer;
import org.priledor.beans.notification.ChangeListener;

public class VariableStatisticsBeanImpl
    extends UnsettableDdiBeanImpl
    implements VariableStatisticsBean
{
    private ReferenceBeanImpl<VariableBean> variableReference;
    private Integer totalResponses;
    private DdiBeanListImpl<SummaryStatisticBean> summaryStatList;
    private DdiBeanListImpl<CategoryStatisticsBean> categoryStatsList;

    /**
     * beanInitializer is final because the category list's anonymous subclass captures it for
     * every new child.
     */
    public VariableStatisticsBeanImpl(final MutableBeanInitializer beanInitializer, DdiBeanFactory factory,
            ChangeListener listener) {
        super(factory, listener);

        variableReference = new ReferenceBeanImpl<VariableBean>(VariableBean.class, factory, this);
        totalResponses = null;
        summaryStatList = new DdiBeanListImpl<SummaryStatisticBean>(
                SummaryStatisticBean.class, beanInitializer, factory, this)
        {
            @Override
            protected SummaryStatisticBean createNew() {
                // VariableStatisticsBeanImpl.this names the enclosing bean, since a plain this
                // inside the anonymous list would mean the list itself.
                return new SummaryStatisticBeanImpl(VariableStatisticsBeanImpl.this.getBeanFactory(),
                        VariableStatisticsBeanImpl.this);
            }
        };

        categoryStatsList = new DdiBeanListImpl<CategoryStatisticsBean>(
                CategoryStatisticsBean.class, beanInitializer, factory, this)
        {
            @Override
            protected CategoryStatisticsBean createNew() {
                return new CategoryStatisticsBeanImpl(beanInitializer,
                        VariableStatisticsBeanImpl.this.getBeanFactory(), VariableStatisticsBeanImpl.this);
            }
        };
    }

    /**
     * Records only the URN and needs no variable object. getVariable later asks the reference for
     * the referred object.
     */
    public void initSetVariable(String variableUrn) {
        this.variableReference.setReferenceUrn(variableUrn);
    }

    @Override
    public String getVariableUrn() {
        return this.variableReference.getUrn();
    }

    public ReferenceBeanImpl<VariableBean> getVariableReference() {
        return this.variableReference;
    }

    @Override
    public void setVariableBean(VariableBean variable) {
        this.variableReference.setReferenceTo(variable);
    }

    @Override
    public VariableBean getVariable() {
        try {
            // ResolverException is wrapped in a RuntimeException because the interface method
            // declares no checked exception, so a failed lookup reaches the caller as an unchecked
            // error.
            return this.variableReference.getReferredObject();
        }
        catch (ResolverException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public boolean isSetTotalResponses() {
        if (totalResponses != null) {
            return true;
        }
        return false;
    }

    @Override
    public int getTotalResponses() {
        // Returns 0 when unset, so a 0 here is ambiguous without isSetTotalResponses.
        if (totalResponses != null) {
            return totalResponses.intValue();
        }
        return 0;
    }

    @Override
    public void setTotalResponses(int value) {
        if (CompareUtil.areDifferentValues(totalResponses, value)) {
            totalResponses = value;
            ddiBeanChanged();
        }
    }

    @Override
    public DdiBeanListImpl<SummaryStatisticBean> getSummaryStatisticList() {
        return summaryStatList;
    }

    @Override
    public DdiBeanListImpl<CategoryStatisticsBean> getCategoryStatisticsList() {
        return categoryStatsList;
    }

    @Override
    protected boolean internalIsSet() {
        // Neither the count nor the statistic lists affect this: a bean holding statistics but no
        // variable reference reports unset.
        return variableReference.isSet();
    }
}
