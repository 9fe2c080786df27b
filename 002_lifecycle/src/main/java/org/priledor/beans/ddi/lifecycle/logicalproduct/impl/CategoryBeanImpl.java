/*
 * Keeps a three-state missing flag: null for unset, otherwise true or false. setMissing and
 * unsetMissing call change() only when the stored value moves, so repeated calls with the same
 * value stay silent. getMissing turns null into the shared default, and isSetMissing is the only
 * way to tell unset from an explicit false.
 */
package org.priledor.beans.ddi.lifecycle.logicalproduct.impl;

import org.priledor.beans.ddi.lifecycle.factory.DdiBeanFactory;
import org.priledor.beans.ddi.lifecycle.logicalproduct.CategoryBean;
import org.priledor.beans.ddi.lifecycle.logicalproduct.CategorySchemeBean;
import org.priledor.beans.ddi.lifecycle.reusable.IdentifiableBean;
import org.priledor.beans.ddi.lifecycle.reusable.impl.AbstractSchemeItemBean;
import org.priledor.beans.ddi.lifecycle.utility.CompareUtil;
import org.priledor.beans.impl.MutableBeanInitializer;
import org.priledor.ddi_3_1.util.DdiClass;
import org.priledor.ddi_3_1.util.URN;

/**
 * A Category within a CategoryScheme. The missing flag stays null until set, and its getter then
 * falls back to the default.
 */
public class CategoryBeanImpl extends AbstractSchemeItemBean<CategorySchemeBean> implements CategoryBean {

    /**
     * Shared by every category; getMissing returns it while missing is null.
     */
    private static boolean MISSING_DEFAULT = false;

    // Whether the category stands for a missing value.
    private Boolean missing;

    public CategoryBeanImpl(Boolean isNewInstance, URN urn, MutableBeanInitializer beanInitializer,
                            DdiBeanFactory factory) {
        super(isNewInstance, urn, beanInitializer, factory);
    }

    @Override
    public boolean isSetMissing() {
        return this.missing != null;
    }

    @Override
    public void setMissing(boolean value) {
        // change() fires only when CompareUtil.areDifferentValues reports the stored value and the
        // new one as different.
        if (CompareUtil.areDifferentValues(this.missing, value)) {
            this.missing = value;
            change();
        }
    }

    @Override
    public void unsetMissing() {
        // Unsetting an already unset flag is a no-op and fires no change.
        if (this.missing != null) {
            this.missing = null;
            change();
        }
    }

    @Override
    public boolean getMissing() {
        // An unset flag and an explicit false both return false here.
        if (isSetMissing())
            return this.missing;
        else
            return MISSING_DEFAULT;
    }

    @Override
    protected void doChangeReference(IdentifiableBean current, IdentifiableBean another) {
        // a category holds no references
    }

    @Override
    protected void doRemoveReference(IdentifiableBean toRemove) {
        // a category holds no references
    }

    @Override
    public DdiClass getDdiClass() {
        // Reference hooks above are empty, so a category never reacts to other beans being swapped
        // or removed.
        return DdiClass.Category;
    }

    @Override
    public Class<? extends IdentifiableBean> getBeanType() {
        return CategoryBean.class;
    }
}
