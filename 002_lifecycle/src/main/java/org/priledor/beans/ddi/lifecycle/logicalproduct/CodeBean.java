package org.priledor.beans.ddi.lifecycle.logicalproduct;

import org.priledor.beans.ddi.lifecycle.reusable.IdentifiableBean;
import org.priledor.ddi_3_1.util.DdiClass;

public interface CodeBean extends IdentifiableBean
{
    static final DdiClass ddiClass = DdiClass.Code;

    /**
     * The boolean and int getters return primitives. Each has an isSet method that tells an
     * explicit false or 0 from an unset attribute.
     */
    boolean getIsDiscrete();

    void setIsDiscrete(boolean value);

    boolean isSetIsDiscrete();

    int getLevelNumber();

    void setLevelNumber(int value);

    boolean isSetLevelNumber();

	/**
	   Optional attribute indicating that the list of codes for this level 
	   is assumed to represent all possible entries for the CodeList.  
	   This attribute indicates that the level of the code member is the 
	   most detailed level of representation. 
	   It is similar to a SubTotal in that all of the lower level elements must be included, 
	   and additional items may or may not be included without invalidating the 
	   contents of the CodeList. For example, a CodeList returning Census Divisions, 
	   which have subdivisions of States, would be incomprehensive if it only 
	   referenced Rocky Mountain and Middle Atlantic.
	*/
    boolean getIsComprehensive();

    void setIsComprehensive(boolean value);

    boolean isSetIsComprehensive();
    
    boolean getIsTotal();

    void setIsTotal(boolean value);

    boolean isSetIsTotal();
    
    /**
     * The category link is optional. isSetCategory reports it, unsetCategory clears it, and
     * getCategoryUrn gives its URN.
     */
    boolean isSetCategory();

    void setCategory(CategoryBean value);

    void unsetCategory();

    CategoryBean getCategory();

    String getCategoryUrn();

    String getValue();

    CodeList<? extends CodeBean> getCodeList();
    
    void removeAllReferences();
}
