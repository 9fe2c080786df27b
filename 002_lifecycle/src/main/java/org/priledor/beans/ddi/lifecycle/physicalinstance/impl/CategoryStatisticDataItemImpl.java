package org.priledor.beans.ddi.lifecycle.physicalinstance.impl;

import org.priledor.beans.ddi.lifecycle.physicalinstance.CategoryStatisticDataItem;
import org.priledor.datacube.impl.DataItemImpl;
import org.priledor.datacube.impl.DimensionKeySet;

/**
 * Cube cell that passes its number to the base item and also keeps a copy, which may be null.
 */
public class CategoryStatisticDataItemImpl extends DataItemImpl implements CategoryStatisticDataItem {
    
    private Double value;

    public CategoryStatisticDataItemImpl(DimensionKeySet dimensionSet, Double value) {
        super(dimensionSet, value);
        this.value = value;
    }

    @Override
    public Double getValue() {
        return this.value;
    }

}
