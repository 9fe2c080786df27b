/*
 * The statistics of one category value: the value itself and a list of statistics built by this
 * bean. Each new statistic is created with this bean as its parent and listener, so all statistics
 * in the list read the same category value from here. The setter calls ddiBeanChanged only when
 * CompareUtil reports a difference.
 */
package org.priledor.beans.ddi.lifecycle.physicalinstance.impl;

import org.priledor.beans.ddi.lifecycle.adt.impl.DdiBeanListImpl;
import org.priledor.beans.ddi.lifecycle.factory.DdiBeanFactory;
import org.priledor.beans.ddi.lifecycle.physicalinstance.CategoryStatisticBean;
import org.priledor.beans.ddi.lifecycle.physicalinstance.CategoryStatisticsBean;
import org.priledor.beans.ddi.lifecycle.reusable.impl.UnsettableDdiBeanImpl;
import org.priledor.beans.ddi.lifecycle.utility.CompareUtil;
import org.priledor.beans.impl.MutableBeanInitializer;
import org.priledor.beans.notification.ChangeListener;

/**
 * The statistics of one category value of a variable. Each statistic in the list reads its
 * category value from here. It counts as set once a category value is stored.
 */
public class CategoryStatisticsBeanImpl
    extends UnsettableDdiBeanImpl
    implements CategoryStatisticsBean
{
    /**
     * Null until set; statistics in the list read it through getCategoryValue, never from this
     * field.
     */
    private String categoryValue;
    private final DdiBeanListImpl<CategoryStatisticBean> categoryStatistics;

    public CategoryStatisticsBeanImpl(MutableBeanInitializer beanInitializer, DdiBeanFactory factory,
            ChangeListener listener) {
        super(factory, listener);
        categoryStatistics = new DdiBeanListImpl<CategoryStatisticBean>(
                CategoryStatisticBean.class, beanInitializer, factory, this)
        {
            @Override
            protected CategoryStatisticBean createNew() {
                // Passes this bean twice: once as the parent the statistic reads its category
                // value from, once as its listener.
                return new CategoryStatisticBeanImpl(CategoryStatisticsBeanImpl.this,
                        CategoryStatisticsBeanImpl.this.getBeanFactory(), CategoryStatisticsBeanImpl.this);
            }
        };
    }

    @Override
    public String getCategoryValue() {
        // Unset reads as an empty string.
        if (categoryValue != null) {
            return categoryValue;
        }
        return "";
    }

    @Override
    public void setCategoryValue(String aValue) {
        // A change here reaches every statistic in the list at once, since none keeps its own
        // copy.
        if (CompareUtil.areDifferentValues(categoryValue, aValue)) {
            categoryValue = aValue;
            ddiBeanChanged();
        }
    }

    @Override
    public DdiBeanListImpl<CategoryStatisticBean> getCategoryStaticList() {
        return categoryStatistics;
    }

    @Override
    protected boolean internalIsSet() {
        // An empty string set through the setter counts as set, though it reads the same as an
        // unset value.
        return categoryValue != null;
    }
}
