/*
 * Interface for one summary statistic of a variable: a code-typed statistic kind, a weighted flag
 * and a double value.
 */
package org.priledor.beans.ddi.lifecycle.physicalinstance;

import org.priledor.beans.ddi.lifecycle.UnsettableDdiBean;
import org.priledor.beans.ddi.lifecycle.reusable.CodeValueBean;

public interface SummaryStatisticBean
    extends UnsettableDdiBean
{
    public abstract CodeValueBean getSummaryStatisticType();

    public abstract void setWeighted(boolean aValue);

    public abstract boolean getWeighted();

    public abstract void setValue(double aValue);

    public abstract double getValue();
}
