/*
 * Interface for one statistic about a single category value: the category, a code-typed statistic
 * kind, a weighted flag, a double value and a filter.
 */
package org.priledor.beans.ddi.lifecycle.physicalinstance;

import org.priledor.beans.ddi.lifecycle.UnsettableDdiBean;
import org.priledor.beans.ddi.lifecycle.reusable.CodeValueBean;

public interface CategoryStatisticBean
        extends UnsettableDdiBean {
    String getCategoryValue();
    
    CodeValueBean getCategoryStatisticType();
    
    void setWeighted(boolean aValue);
    
    boolean getIsWeighted();
    
    void setValue(double value);
    
    double getValue();
    
    FilterBean getFilter();
}
