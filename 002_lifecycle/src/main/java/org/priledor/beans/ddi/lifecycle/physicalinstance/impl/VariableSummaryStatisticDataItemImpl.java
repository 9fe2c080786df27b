package org.priledor.beans.ddi.lifecycle.physicalinstance.impl;

import org.priledor.beans.ddi.lifecycle.physicalinstance.VariableSummaryStatisticDataItem;
import org.priledor.datacube.impl.DataItemImpl;
import org.priledor.datacube.impl.DimensionKeySet;

/**
 * Cube cell that passes its number to the base item and also keeps a copy, which may be null.
 */
public class VariableSummaryStatisticDataItemImpl extends DataItemImpl implements VariableSummaryStatisticDataItem {
    
    private Double value;

    public VariableSummaryStatisticDataItemImpl(DimensionKeySet dimensionSet, Double value) {
        super(dimensionSet, value);
        this.value = value;
    }

    @Override
    public Double getValue() {
        return this.value;
    }

}
