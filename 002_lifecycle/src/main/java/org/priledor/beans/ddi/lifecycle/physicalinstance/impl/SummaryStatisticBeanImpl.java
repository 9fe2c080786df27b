/*
 * Holds one summary statistic: a type code, a weighted flag and a boxed value, and reports changes
 * to the given listener. The value is a Double so that null can mark it as never stored. getValue
 * turns null into 0, and internalIsSet tests only the value, so setting the type or the weight
 * alone leaves the bean unset.
 */
package org.priledor.beans.ddi.lifecycle.physicalinstance.impl;

import org.priledor.beans.ddi.lifecycle.factory.DdiBeanFactory;
import org.priledor.beans.ddi.lifecycle.physicalinstance.SummaryStatisticBean;
import org.priledor.beans.ddi.lifecycle.reusable.impl.CodeValueBeanImpl;
import org.priledor.beans.ddi.lifecycle.reusable.impl.UnsettableDdiBeanImpl;
import org.priledor.beans.ddi.lifecycle.utility.CompareUtil;
import org.priledor.beans.notification.ChangeListener;

/**
 * One summary statistic of a variable: its type, whether it is weighted, and its value. It
 * counts as set once a value is stored.
 */
public class SummaryStatisticBeanImpl
    extends UnsettableDdiBeanImpl
    implements SummaryStatisticBean
{
    private final CodeValueBeanImpl summaryStatisticType;
    private boolean weighted;
    /**
     * Null until setValue is first called. Nothing in this class sets it back to null.
     */
    private Double value;

    public SummaryStatisticBeanImpl(DdiBeanFactory factory, ChangeListener listener) {
        super(factory, listener);
        summaryStatisticType = new CodeValueBeanImpl(factory, this);
    }

    @Override
    public CodeValueBeanImpl getSummaryStatisticType() {
        return summaryStatisticType;
    }

    @Override
    public void setWeighted(boolean aValue) {
        if (CompareUtil.areDifferentValues(weighted, aValue)) {
            weighted = aValue;
            ddiBeanChanged();
        }
    }

    @Override
    public boolean getWeighted() {
        return weighted;
    }

    @Override
    public void setValue(double aValue) {
        // The primitive is boxed to compare it with the field, which may be null, so the first
        // call is compared against null.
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
        return 0;
    }

    @Override
    protected boolean internalIsSet() {
        // A stored 0 counts as set even though getValue returns 0 for an unset value too.
        return value != null;
    }
}
