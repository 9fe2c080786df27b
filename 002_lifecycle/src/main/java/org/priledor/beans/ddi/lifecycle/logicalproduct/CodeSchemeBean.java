/*
 * Contract for a code scheme with an optional link to a CategorySchemeBean. The link can be
 * tested, set, cleared and read either as a bean or as a URN string. The scheme also holds a list
 * of LevelBean entries and a CodeList of codes.
 */
package org.priledor.beans.ddi.lifecycle.logicalproduct;

import org.priledor.beans.ddi.lifecycle.adt.DdiBeanList;
import org.priledor.beans.ddi.lifecycle.reusable.SchemeBean;
import org.priledor.ddi_3_1.util.DdiClass;

public interface CodeSchemeBean extends SchemeBean
{
    static final DdiClass                                               ddiClass = DdiClass.CodeScheme;

    boolean isSetCategoryScheme();

    void setCategoryScheme(CategorySchemeBean value);

    void unsetCategoryScheme();

    CategorySchemeBean getCategoryScheme();

    String getCategorySchemeUrn();

	DdiBeanList<LevelBean> getLevelList();
	
    CodeList<CodeBean> getCodeList();
}
