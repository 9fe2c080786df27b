package org.priledor.beans.ddi.lifecycle.logicalproduct.impl;

import java.util.LinkedHashSet;
import java.util.Set;

import org.priledor.beans.ddi.lifecycle.adt.impl.InitializingSchemeItemList;
import org.priledor.beans.ddi.lifecycle.adt.impl.ResolvingSchemeItemListImpl;
import org.priledor.beans.ddi.lifecycle.factory.DdiBeanFactory;
import org.priledor.beans.ddi.lifecycle.logicalproduct.CategoryBean;
import org.priledor.beans.ddi.lifecycle.logicalproduct.CategorySchemeBean;
import org.priledor.beans.ddi.lifecycle.logicalproduct.CodeSchemeBean;
import org.priledor.beans.ddi.lifecycle.reusable.IdentifiableBean;
import org.priledor.beans.ddi.lifecycle.reusable.impl.AbstractMaintainableBeanImpl;
import org.priledor.beans.impl.MutableBeanInitializer;
import org.priledor.ddi_3_1.util.DdiClass;
import org.priledor.ddi_3_1.util.URN;

/**
 * Implementation of the category scheme bean.
 * 
 * @see CategoryBean
 */
public class CategorySchemeBeanImpl extends AbstractMaintainableBeanImpl implements CategorySchemeBean
{
    /** The list with all categories of the scheme. */
    private final InitializingSchemeItemList<CategoryBean> categoryList;

    public CategorySchemeBeanImpl(Boolean isNewInstance, URN urn,
            MutableBeanInitializer beanInitializer,
            DdiBeanFactory beanFactory)
    {
        super(isNewInstance, urn, beanInitializer, beanFactory);
        // Built after super() so that getUrn() already holds this scheme's URN.
        categoryList = new ResolvingSchemeItemListImpl<>(getUrn(), CategoryBean.class, beanInitializer, beanFactory, this);
    }

    @Override
    public InitializingSchemeItemList<CategoryBean> getCategoryList()
    {
        return categoryList;
    }

    /**
     * The code schemes among the referrers of this scheme, in no particular order.
     */
    @Override
    public CodeSchemeBean[] getReferringCodeSchemes()
    {
        Set<CodeSchemeBean> codeSchemes = new LinkedHashSet<CodeSchemeBean>();
        for (IdentifiableBean referrer : getReferrers())
        {
            if (referrer instanceof CodeSchemeBean)
            {
                codeSchemes.add((CodeSchemeBean) referrer);
            }
        }
        return codeSchemes.toArray(new CodeSchemeBean[0]);
    }

    /**
     * The category list is left untouched when a reference is changed or removed.
     */
    @Override
    protected void doChangeReference(IdentifiableBean target, IdentifiableBean replacement)
    {
        // nothing to do
    }

    @Override
    protected void doRemoveReference(IdentifiableBean target)
    {
        // nothing to do
    }

    @Override
    public DdiClass getDdiClass()
    {
        return DdiClass.CategoryScheme;
    }

    @Override
    public Class<? extends IdentifiableBean> getBeanType()
    {
        return CategorySchemeBean.class;
    }
}
