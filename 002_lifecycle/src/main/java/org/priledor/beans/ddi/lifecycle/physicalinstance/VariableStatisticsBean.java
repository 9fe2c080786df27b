/*
 * Interface for statistics about one variable: a reference to the variable, readable as a bean or
 * as a URN, an optional total-response count, and lists of summary and per-category statistics.
 */
package org.priledor.beans.ddi.lifecycle.physicalinstance;

import org.priledor.beans.ddi.lifecycle.UnsettableDdiBean;
import org.priledor.beans.ddi.lifecycle.adt.DdiBeanList;
import org.priledor.beans.ddi.lifecycle.logicalproduct.VariableBean;

public interface VariableStatisticsBean extends UnsettableDdiBean {
    void setVariableBean(VariableBean aVariableBean);

    VariableBean getVariable();

    String getVariableUrn();

    boolean isSetTotalResponses();

    /**
     * Check isSetTotalResponses first, because the implementation shown returns 0 when the count
     * is unset.
     */
    int getTotalResponses();

    void setTotalResponses(int value);

    DdiBeanList<SummaryStatisticBean> getSummaryStatisticList();

    DdiBeanList<CategoryStatisticsBean> getCategoryStatisticsList();
    
    
}
