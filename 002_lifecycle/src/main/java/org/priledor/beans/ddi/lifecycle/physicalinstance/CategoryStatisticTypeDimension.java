/*
 * Enum of category statistic kinds used as cube dimension keys. Each constant is its own key
 * value, and its text value is the constant name, such as "FREQUENCY".
 */
package org.priledor.beans.ddi.lifecycle.physicalinstance;

import org.priledor.datacube.DimensionKey;

public enum CategoryStatisticTypeDimension implements DimensionKey<CategoryStatisticTypeDimension> {

    FREQUENCY, PERCENT, CROSS_TABULATION, VALID_CASES, INVALID_CASES, MINIMUM, MAXIMUM, STANDARD_DEVIATION, CUMULATIVE_PERCENT, USE_OTHER;
    
    @Override
    public CategoryStatisticTypeDimension getValue() {
        return this;
    }

    public String getType() {
        // For FREQUENCY this gives the enum's fully qualified class name followed by ".FREQUENCY".
        return CategoryStatisticTypeDimension.class.getName() + "." + this.toString();
    }

    public Class<? extends DimensionKey<?>> getTypeClass() {
        return CategoryStatisticTypeDimension.class;
    }

    public String getTextValue() {
        return this.toString();
    }

}
