/*
 * Describes one physical structure inside a physical structure scheme. It lists the logical
 * products it draws on and gives its format. It also holds defaults for its content: data type,
 * delimiter, decimal positions, decimal and digit-group separators, and the missing-data marker.
 * Each of these values follows the same isSet, setter and getter pattern, so a caller checks isSet
 * before using a getter, above all the int and char ones, which have no null to mark absence.
 */
package org.priledor.beans.ddi.lifecycle.physicaldataproduct;

import org.priledor.beans.ddi.lifecycle.adt.ReferenceSet;
import org.priledor.beans.ddi.lifecycle.adt.SchemeItemList;
import org.priledor.beans.ddi.lifecycle.logicalproduct.LogicalProductBean;
import org.priledor.beans.ddi.lifecycle.reusable.SchemeItemBean;
import org.priledor.ddi_3_1.util.DdiClass;

public interface PhysicalStructureBean extends SchemeItemBean<PhysicalStructureSchemeBean>  {
    
    static final DdiClass ddiClass = DdiClass.PhysicalStructure;
    
    
    //LogicalProductReference entsprechen den LogicalProducts aus denen diese phyiscal structure zusammengesetzt ist 
    ReferenceSet<LogicalProductBean> getLogicalProductReferences();
    
    boolean isSetFormat();
    void setFormat(String format);
    String getFormat();
    
    boolean isSetDefaultDataType();
    void setDefaultDataType(String defaultDataType);
    String getDefaultDataType();
    
    boolean isSetDefaultDelimiter();
    void setDefaultDelimiter(String defaultDelimiter);
    String getDefaultDelimiter();
    
    
    boolean isSetDefaultDecimalPositions();
    void setDefaultDecimalPositions(int defaultDecimalPositions);
    int getDefaultDecimalPositions();
    
    boolean isSetDefaultDecimalSeparator();
    void setDefaultDecimalSeparator(char defaultDecimalSeparator);
    char getDefaultDecimalSeparator();
    
    boolean isSetDefaultDigitGroupSeparator();
    void setDefaultDigitGroupSeparator(char defaultDigitGroupSeparator);
    char getDefaultDigitGroupSeparator();
    
    boolean isSetDefaultMissingData();
    void setDefaultMissingData(String defaultMissingData);    
    String getDefaultMissingData();
    
    
    /**
     * Unlike the logical products, which come back as a reference set, the gross record structures
     * are returned as a scheme item list of beans.
     */
    SchemeItemList<GrossRecordStructureBean> getGrossRecordStructures();
    
    
}
