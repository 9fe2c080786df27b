/*
 * Describes where and how one data value is stored in a record: storage format, delimiter, start,
 * end and array positions, width, decimal handling, and language and locale of the data. Every
 * property except the storage format has an isSet query, a setter and a getter. Most getters
 * return primitives that cannot signal absence, so callers check isSet before trusting them.
 */
package org.priledor.beans.ddi.lifecycle.physicaldataproduct;

import org.priledor.beans.ddi.lifecycle.reusable.CodeValueBean;

public interface PhysicalLocationBean  {
    
    CodeValueBean getStorageFormat();
    
    boolean isSetDelimiter();
    void setDelimiter(String delimiter);
    String getDelimiter();
    
    boolean isSetStartPositon();
    void setStartPositon(int startPositon);
    int getStartPositon();
    
    boolean isSetArrayPosition();
    void setArrayPosition(int arrayPosition);
    int getArrayPosition();
    
    
    boolean isSetEndPosition();
    void setEndPosition(int endPositon);
    int getEndPosition();
    
    boolean isSetWidth();
    void setWidth(int width);
    int getWidth();
    
    boolean isSetDecimalPositions();
    void setDecimalPositions(int decimalPositions);
    int getDecimalPositions();
    
    boolean isSetDecimalSeparator();
    void setDecimalSeparator(char decimalSeparator);
    char getDecimalSeparator();
    
    boolean isSetDigitGroupSeparator();
    void setDigitGroupSeparator(char digitGroupSeparator);
    char getDigitGroupSeparator();
    
    boolean isSetLanguageOfData();
    void setLanguageOfData(String languageOfData);
    String getLanguageOfData();
    
    boolean isSetLocaleOfData();
    void setLocaleOfData(String localeOfData);
    String getLocaleOfData();
    

}
