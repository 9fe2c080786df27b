/*
 * Holds the two lists of a physical instance's statistics: data file references and variable
 * statistics. Each list is an anonymous DdiBeanListImpl whose createNew builds the concrete
 * element class with this bean as its listener. Changes in an element therefore report here and,
 * from here, to the owning instance. The same element classes are the ones
 * PhysicalInstanceBeanImpl casts to when it walks these lists.
 */
package org.priledor.beans.ddi.lifecycle.physicalinstance.impl;

import org.priledor.beans.ddi.lifecycle.adt.impl.DdiBeanListImpl;
import org.priledor.beans.ddi.lifecycle.factory.DdiBeanFactory;
import org.priledor.beans.ddi.lifecycle.physicalinstance.StatisticalDataFileReferenceBean;
import org.priledor.beans.ddi.lifecycle.physicalinstance.StatisticsBean;
import org.priledor.beans.ddi.lifecycle.physicalinstance.VariableStatisticsBean;
import org.priledor.beans.ddi.lifecycle.reusable.impl.UnsettableDdiBeanImpl;
import org.priledor.beans.impl.MutableBeanInitializer;
import org.priledor.beans.notification.ChangeListener;

/**
 * Statistics of a physical instance: the data files they were computed from and the statistics
 * of each variable. New list elements report to this bean. It counts as set when either list
 * holds an element.
 */
public class StatisticsBeanImpl
    extends UnsettableDdiBeanImpl
    implements StatisticsBean
{
    private final DdiBeanListImpl<StatisticalDataFileReferenceBean> dataFileReferences;
    private final DdiBeanListImpl<VariableStatisticsBean> variableStatistics;

    /**
     * beanInitializer is final because the anonymous variableStatistics list captures it for use
     * in createNew.
     */
    public StatisticsBeanImpl(final MutableBeanInitializer beanInitializer, DdiBeanFactory factory,
            ChangeListener listener) {
        super(factory, listener);
        dataFileReferences = new DdiBeanListImpl<StatisticalDataFileReferenceBean>(
                StatisticalDataFileReferenceBean.class, beanInitializer, factory, this)
        {
            @Override
            protected StatisticalDataFileReferenceBean createNew() {
                // StatisticsBeanImpl.this names the outer bean. Inside the anonymous class, a
                // plain this would be the list.
                return new StatisticalDataFileReferenceBeanImpl(StatisticsBeanImpl.this.getBeanFactory(),
                        StatisticsBeanImpl.this);
            }
        };
        variableStatistics = new DdiBeanListImpl<VariableStatisticsBean>(
                VariableStatisticsBean.class, beanInitializer, factory, this)
        {
            @Override
            protected VariableStatisticsBean createNew() {
                // Variable statistics are also given the initializer. Data file references take
                // only the factory and the listener.
                return new VariableStatisticsBeanImpl(beanInitializer, StatisticsBeanImpl.this.getBeanFactory(),
                        StatisticsBeanImpl.this);
            }
        };
    }

    @Override
    public DdiBeanListImpl<StatisticalDataFileReferenceBean> getStatisticalDataFileReferences() {
        return dataFileReferences;
    }

    @Override
    public DdiBeanListImpl<VariableStatisticsBean> getVariableStatistics() {
        return variableStatistics;
    }

    @Override
    protected boolean internalIsSet() {
        // Example: one data file reference and no variable statistics gives true, and two empty
        // lists give false.
        return dataFileReferences.size() > 0 || variableStatistics.size() > 0;
    }
}
