/*
 * Interface holding statistics: references to the data files they come from and a list of
 * per-variable statistics beans.
 */
package org.priledor.beans.ddi.lifecycle.physicalinstance;

import org.priledor.beans.ddi.lifecycle.UnsettableDdiBean;
import org.priledor.beans.ddi.lifecycle.adt.DdiBeanList;

public interface StatisticsBean
    extends UnsettableDdiBean
{
    DdiBeanList<StatisticalDataFileReferenceBean> getStatisticalDataFileReferences();

    DdiBeanList<VariableStatisticsBean> getVariableStatistics();
}
