/*
 * One statistic of a category: a type code, a weighted flag, a numeric value and a filter, with
 * the type code and filter built in the constructor and this statistic passed as their owner. It
 * keeps its parent category statistics and forwards category value reads to it, so the value lives
 * only in the parent and a change there shows here at once. Setters call ddiBeanChanged only when
 * CompareUtil reports a difference.
 */
package org.priledor.beans.ddi.lifecycle.physicalinstance.impl;

import org.priledor.beans.ddi.lifecycle.factory.DdiBeanFactory;
import org.priledor.beans.ddi.lifecycle.physicalinstance.CategoryStatisticBean;
import org.priledor.beans.ddi.lifecycle.physicalinstance.CategoryStatisticsBean;
import org.priledor.beans.ddi.lifecycle.reusable.impl.CodeValueBeanImpl;
import org.priledor.beans.ddi.lifecycle.reusable.impl.UnsettableDdiBeanImpl;
import org.priledor.beans.ddi.lifecycle.utility.CompareUtil;
import org.priledor.beans.notification.ChangeListener;

/**
 * One statistic of a category: its type, whether it is weighted, its value and a filter. The
 * category value is the one of the CategoryStatisticsBean that holds it. It counts as set once
 * a value is stored.
 */
public class CategoryStatisticBeanImpl
    extends UnsettableDdiBeanImpl
    implements CategoryStatisticBean
{
    /**
     * Parent bean, read on each call to getCategoryValue; this class never stores the category
     * value itself.
     */
    private final CategoryStatisticsBean categoryStatistics;
    private final CodeValueBeanImpl categoryStatisticType;
    private final FilterBeanImpl filter;
    /**
     * Primitive, so it reads false before any set and plays no part in internalIsSet.
     */
    private boolean weighted;
    private Double value;

    public CategoryStatisticBeanImpl(CategoryStatisticsBean categoryStatistics, DdiBeanFactory factory,
            ChangeListener listener) {
        super(factory, listener);
        this.categoryStatistics = categoryStatistics;
        this.categoryStatisticType = new CodeValueBeanImpl(factory, this);
        this.filter = new FilterBeanImpl(factory, this);
    }

    @Override
    public String getCategoryValue() {
        return categoryStatistics.getCategoryValue();
    }

    @Override
    public CodeValueBeanImpl getCategoryStatisticType() {
        return categoryStatisticType;
    }

    @Override
    public void setWeighted(boolean aValue) {
        if (CompareUtil.areDifferentValues(weighted, aValue)) {
            weighted = aValue;
            ddiBeanChanged();
        }
    }

    @Override
    public boolean getIsWeighted() {
        return weighted;
    }

    @Override
    public void setValue(double aValue) {
        // aValue is boxed to compare with the nullable field; change is announced only on a
        // difference.
        if (CompareUtil.areDifferentValues(value, aValue)) {
            value = aValue;
            ddiBeanChanged();
        }
    }

    @Override
    public double getValue() {
        // Unset reads as 0.
        if (value != null) {
            return value.doubleValue();
        }
        // An unset value and a stored 0.0 both read as 0 here; only internalIsSet tells them
        // apart.
        return 0;
    }

    @Override
    public FilterBeanImpl getFilter() {
        return filter;
    }

    @Override
    protected boolean internalIsSet() {
        // The weighted flag, type code and filter do not count; only a stored value does.
        return value != null;
    }
}
