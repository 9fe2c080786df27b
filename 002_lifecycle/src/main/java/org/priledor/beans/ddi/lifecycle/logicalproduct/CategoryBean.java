/*
 * Contract for a category item typed to its CategorySchemeBean and tagged DdiClass.Category. It
 * has an optional missing flag that can be tested, set, cleared and read.
 */
package org.priledor.beans.ddi.lifecycle.logicalproduct;

import org.priledor.beans.ddi.lifecycle.reusable.SchemeItemBean;
import org.priledor.ddi_3_1.util.DdiClass;

@SuppressWarnings("unchecked")
public interface CategoryBean extends SchemeItemBean<CategorySchemeBean>
{
    static final DdiClass ddiClass = DdiClass.Category;

    boolean isSetMissing();

    void setMissing(boolean value);

    void unsetMissing();

    boolean getMissing();
}
