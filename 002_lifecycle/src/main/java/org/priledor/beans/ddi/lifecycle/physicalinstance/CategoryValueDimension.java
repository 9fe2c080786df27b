/*
 * Cube dimension key valued by a category value string. The base class receives this class as the
 * key type and the string as the key value.
 */
package org.priledor.beans.ddi.lifecycle.physicalinstance;

import org.priledor.datacube.DimensionKey;
import org.priledor.datacube.impl.DimensionKeyImpl;

public class CategoryValueDimension extends DimensionKeyImpl<String> implements DimensionKey<String> {

    public CategoryValueDimension(String categoryValue) {
        super(CategoryValueDimension.class, categoryValue);
    }

    public String getTextValue() {
        return this.toString();
    }

}
