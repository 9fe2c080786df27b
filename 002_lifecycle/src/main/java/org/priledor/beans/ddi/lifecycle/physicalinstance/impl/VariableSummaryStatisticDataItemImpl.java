package org.priledor.beans.ddi.lifecycle.physicalinstance.impl;

import org.priledor.beans.ddi.lifecycle.physicalinstance.VariableSummaryStatisticDataItem;
import org.priledor.datacube.impl.DataItemImpl;
import org.priledor.datacube.impl.DimensionKeySet;

/**
 * Cube cell that passes its number to the base item and also keeps a primitive copy.
 */
public class VariableSummaryStatisticDataItemImpl extends DataItemImpl implements VariableSummaryStatisticDataItem {
    
    private double value;

    public VariableSummaryStatisticDataItemImpl(DimensionKeySet dimensionSet, Double value) {
        super(dimensionSet, value);
        this.value = value;
    }

    @Override
    public Double getValue() {
        // The primitive copy is reboxed on every call.
        return this.value;
    }

}
