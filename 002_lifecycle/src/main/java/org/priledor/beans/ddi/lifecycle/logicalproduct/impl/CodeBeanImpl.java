/*
 * Holds one code's data: three optional flags, an optional level number, its value string and a
 * single reference to a category. Each setter compares the new value with the stored one through
 * CompareUtil, and only on a difference stores it and calls change(), so setting the current value
 * again raises nothing. The isSet methods tell a stored value apart from the getter default. The
 * category and the owning scheme are reached through the factory, and a failed resolution surfaces
 * as a RuntimeException wrapping the ResolverException. The two reference hooks act on the
 * category reference alone.
 */
package org.priledor.beans.ddi.lifecycle.logicalproduct.impl;

import org.priledor.beans.ddi.lifecycle.factory.DdiBeanFactory;
import org.priledor.beans.ddi.lifecycle.logicalproduct.CategoryBean;
import org.priledor.beans.ddi.lifecycle.logicalproduct.CodeBean;
import org.priledor.beans.ddi.lifecycle.logicalproduct.CodeList;
import org.priledor.beans.ddi.lifecycle.logicalproduct.CodeSchemeBean;
import org.priledor.beans.ddi.lifecycle.reusable.IdentifiableBean;
import org.priledor.beans.ddi.lifecycle.reusable.impl.AbstractIdentifiableBeanImpl;
import org.priledor.beans.ddi.lifecycle.reusable.impl.ReferenceBeanImpl;
import org.priledor.beans.ddi.lifecycle.utility.CompareUtil;
import org.priledor.beans.exceptions.ResolverException;
import org.priledor.beans.impl.MutableBeanInitializer;
import org.priledor.ddi_3_1.util.DdiClass;
import org.priledor.ddi_3_1.util.URN;

/**
 * A Code of a CodeScheme. It is built inside the code scheme (the scheme's URN is its container)
 * by the scheme's code list, which keys the codes by their value; the value is changed through
 * that list. Optional flags and the level number stay null until set, and their getters then
 * report false or 0.
 */
public class CodeBeanImpl extends AbstractIdentifiableBeanImpl implements CodeBean {

    /**
     * Boxed types let null mean never set; isSetIsDiscrete and its siblings test for null, since a
     * getter alone cannot tell an unset flag from one set to false.
     */
    private Boolean isDiscrete;
    private Integer levelNumber;
    private Boolean isComprehensive;
    private Boolean isTotal;
    /**
     * Starts empty rather than null, so a code made by createNew has the value "" until the code
     * list calls setValue.
     */
    private String value = "";

    // The category this code stands for, 0..1.
    private final ReferenceBeanImpl<CategoryBean> categoryRef;

    public CodeBeanImpl(Boolean isNewInstance, URN urn, MutableBeanInitializer beanInitializer,
                        DdiBeanFactory factory) {
        super(isNewInstance, urn, beanInitializer, factory);
        this.categoryRef = new ReferenceBeanImpl<CategoryBean>(CategoryBean.class, factory, this);
    }

    @Override
    public boolean getIsDiscrete() {
        // The null test comes first so the Boolean is unboxed only when present; unboxing a null
        // would throw NullPointerException.
        return this.isDiscrete != null && this.isDiscrete;
    }

    @Override
    public void setIsDiscrete(boolean value) {
        if (CompareUtil.areDifferentValues(this.isDiscrete, value)) {
            this.isDiscrete = value;
            change();
        }
    }

    @Override
    public boolean isSetIsDiscrete() {
        return this.isDiscrete != null;
    }

    @Override
    public int getLevelNumber() {
        return this.levelNumber != null ? this.levelNumber : 0;
    }

    @Override
    public void setLevelNumber(int value) {
        if (CompareUtil.areDifferentValues(this.levelNumber, value)) {
            this.levelNumber = value;
            change();
        }
    }

    @Override
    public boolean isSetLevelNumber() {
        return this.levelNumber != null;
    }

    @Override
    public boolean getIsComprehensive() {
        return this.isComprehensive != null && this.isComprehensive;
    }

    @Override
    public void setIsComprehensive(boolean value) {
        if (CompareUtil.areDifferentValues(this.isComprehensive, value)) {
            this.isComprehensive = value;
            change();
        }
    }

    @Override
    public boolean isSetIsComprehensive() {
        return this.isComprehensive != null;
    }

    @Override
    public boolean getIsTotal() {
        return this.isTotal != null && this.isTotal;
    }

    @Override
    public void setIsTotal(boolean value) {
        if (CompareUtil.areDifferentValues(this.isTotal, value)) {
            this.isTotal = value;
            change();
        }
    }

    @Override
    public boolean isSetIsTotal() {
        return this.isTotal != null;
    }

    @Override
    public boolean isSetCategory() {
        return this.categoryRef.isSet();
    }

    @Override
    public void setCategory(CategoryBean category) {
        this.categoryRef.setReferenceTo(category);
    }

    @Override
    public void unsetCategory() {
        this.categoryRef.unset();
    }

    @Override
    public CategoryBean getCategory() {
        try {
            // Resolving can throw the checked ResolverException; it is rethrown wrapped in
            // RuntimeException so callers need no catch.
            return this.categoryRef.getReferredObject();
        } catch (ResolverException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public String getCategoryUrn() {
        // Reads the stored URN without resolving the category, so no try is needed here.
        return this.categoryRef.getUrn();
    }

    @Override
    public String getValue() {
        return this.value;
    }

    /**
     * Only the code list changes the value, so that values stay unique within it.
     */
    void setValue(String value) {
        if (CompareUtil.areDifferentValues(this.value, value)) {
            this.value = value;
            change();
        }
    }

    /**
     * The code list of the code scheme this code was built in.
     */
    @Override
    public CodeList<CodeBean> getCodeList() {
        try {
            // The scheme is not held; each call resolves the container identifier, which the code
            // list set to the scheme's URN, as a CodeSchemeBean through the factory and asks it
            // for its list.
            return getBeanFactory().resolve(CodeSchemeBean.class, getContainerIdentifier()).getCodeList();
        } catch (ResolverException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Drops the category reference, the only reference a code holds.
     */
    @Override
    public void removeAllReferences() {
        this.categoryRef.unset();
    }

    @Override
    protected void doChangeReference(IdentifiableBean current, IdentifiableBean another) {
        // Both beans must be categories and current must be the one referred to; otherwise the
        // reference is left as it is, e.g. replacing a category with a bean of another type does
        // nothing.
        if ((current instanceof CategoryBean) && (another instanceof CategoryBean)) {
            if (this.categoryRef.isReferring((CategoryBean) current))
                this.categoryRef.setReferenceTo((CategoryBean) another);
        }
    }

    @Override
    protected void doRemoveReference(IdentifiableBean toRemove) {
        if (toRemove instanceof CategoryBean) {
            // A category other than the referred one leaves the reference set.
            if (this.categoryRef.isReferring((CategoryBean) toRemove))
                this.categoryRef.unset();
        }
    }

    @Override
    public DdiClass getDdiClass() {
        return DdiClass.Code;
    }

    /**
     * Reports the CodeBean interface, not this implementation class.
     */
    @Override
    public Class<? extends IdentifiableBean> getBeanType() {
        return CodeBean.class;
    }
}
