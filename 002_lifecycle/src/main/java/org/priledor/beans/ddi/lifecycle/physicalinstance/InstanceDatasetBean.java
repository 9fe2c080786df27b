package org.priledor.beans.ddi.lifecycle.physicalinstance;

import org.priledor.beans.ddi.lifecycle.reusable.UnsettableDdiBean;

/**
 * Statistics are read only through query objects that choose variable groups, rows and statistic
 * types; summary and category statistics come from separate calls with their own query and result
 * types.
 */
public interface InstanceDatasetBean extends UnsettableDdiBean  {

    /**
     * Statistics for the specified variable groups and rows.
     *
     * @param filterQuery object that filters which objects are returned.
     * @return Statistics values for the selected variable groups and summary statistic types.
     */
    public SummaryStatisticBean[] getSummaryStatistics(SummaryStatisticQuery filterQuery);

    /**
     * Category statistics for the specified variable groups and rows.
     *
     * @param filterQuery object that filters which objects are returned.
     * @return Category statistic values for the selected variable groups and summary statistic types and categories.
     */
    public CategoryStatisticBean[] getCategoryStatistics(CategoryStatisticQuery filterQuery);
}
