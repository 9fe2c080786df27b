package org.priledor.beans.ddi.lifecycle.logicalproduct;

import org.priledor.beans.ddi.lifecycle.adt.SchemeItemList;
import org.priledor.beans.ddi.lifecycle.reusable.SchemeBean;
import org.priledor.ddi_3_1.util.DdiClass;

/**
 * Code schemes point at a category scheme, and getReferringCodeSchemes follows that link in
 * reverse.
 */
public interface CategorySchemeBean extends SchemeBean
{
    static final DdiClass ddiClass = DdiClass.CategoryScheme;

    /**
     * Returns the list of {@code Category} items found in this {@code CategoryScheme}
     */
    SchemeItemList<CategoryBean> getCategoryList();

    /**
     * Returns the {@code CodeScheme}s referring to the {@code CategoryScheme}
     */
    CodeSchemeBean[] getReferringCodeSchemes();
}
