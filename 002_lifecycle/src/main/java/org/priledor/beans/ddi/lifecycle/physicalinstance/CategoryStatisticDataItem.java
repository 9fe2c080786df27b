/*
 * Cube data item whose value is read back as a boxed Double, which may be null.
 */
package org.priledor.beans.ddi.lifecycle.physicalinstance;

import org.priledor.datacube.DataItem;

public interface CategoryStatisticDataItem extends DataItem {
        
    public Double getValue();

}
