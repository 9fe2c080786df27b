/*
 * Declares a full record layout. On top of the base layout it adds a flag for names on the first
 * row, a character set, an array base, an optional default variable scheme reachable as a bean or
 * by URN, and the list of data items placed in the record.
 */
package org.priledor.beans.ddi.lifecycle.physicaldataproduct;

import org.priledor.beans.ddi.lifecycle.adt.DdiBeanList;
import org.priledor.beans.ddi.lifecycle.logicalproduct.VariableSchemeBean;
import org.priledor.beans.ddi.lifecycle.reusable.CodeValueBean;

public interface RecordLayoutBean extends BaseRecordLayoutBean {
    
    
    boolean getIsNameOnFirstRow();    
    void setIsNameOnFirstRow(boolean isNameOnFirstRow);
    
    
    CodeValueBean getCharacterSet();

    
    int getArrayBase();
    void setArrayBease(int arrayBase);
    
    /**
     * Of the values in this type, only the default variable scheme has an isSet query; the
     * first-row flag and the array base are plain values with no unset state.
     */
    boolean isSetDefaultVariableScheme();
    void setDefaultVariableScheme(VariableSchemeBean variableScheme);
    VariableSchemeBean getDefaultVaraibleScheme();
    String getDefaultVaraibleSchemeUrn();
    
    DdiBeanList<DataItemBean> getDataItems();
    
    
    
    
    
    

}
