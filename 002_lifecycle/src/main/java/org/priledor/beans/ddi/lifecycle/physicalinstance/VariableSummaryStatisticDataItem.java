/*
 * Cube data item for a variable summary statistic, valued as a Double that may be null.
 */
package org.priledor.beans.ddi.lifecycle.physicalinstance;

import org.priledor.datacube.DataItem;

public interface VariableSummaryStatisticDataItem extends DataItem {

    public Double getValue();
}
