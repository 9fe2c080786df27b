/*
 * Interface that groups the statistics for one category value of a variable: a settable category
 * value plus a list of per-statistic beans.
 */
package org.priledor.beans.ddi.lifecycle.physicalinstance;

import org.priledor.beans.ddi.lifecycle.UnsettableDdiBean;
import org.priledor.beans.ddi.lifecycle.adt.DdiBeanList;

public interface CategoryStatisticsBean
    extends UnsettableDdiBean
{
    String getCategoryValue();

    public abstract void setCategoryValue(String aValue);

    DdiBeanList<CategoryStatisticBean> getCategoryStaticList();
}
