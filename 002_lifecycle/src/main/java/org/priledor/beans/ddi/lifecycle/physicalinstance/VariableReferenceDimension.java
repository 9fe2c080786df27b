/*
 * Cube dimension key identified by a variable URN. The key also keeps the URN, so that toString,
 * and therefore getTextValue, return the URN itself.
 */
package org.priledor.beans.ddi.lifecycle.physicalinstance;

import org.priledor.datacube.DimensionKey;
import org.priledor.datacube.impl.DimensionKeyImpl;

public class VariableReferenceDimension extends DimensionKeyImpl<String> implements DimensionKey<String>{

    private String variableUrn;

    public VariableReferenceDimension(String variableUrn) {
        super(VariableReferenceDimension.class, variableUrn);
        this.variableUrn = variableUrn;
    }
    
    public String getTextValue() {
        return this.toString();
    }

    /**
     * Replaces the base class's text, so the key prints as the raw URN.
     */
    @Override
    public String toString() {
        return variableUrn;
    }
}
