package org.priledor.beans.ddi.lifecycle.logicalproduct.impl;

import org.priledor.beans.ddi.lifecycle.adt.DdiBeanList;
import org.priledor.beans.ddi.lifecycle.adt.impl.DdiBeanListImpl;
import org.priledor.beans.ddi.lifecycle.factory.DdiBeanFactory;
import org.priledor.beans.ddi.lifecycle.logicalproduct.CategorySchemeBean;
import org.priledor.beans.ddi.lifecycle.logicalproduct.CodeSchemeBean;
import org.priledor.beans.ddi.lifecycle.logicalproduct.LevelBean;
import org.priledor.beans.ddi.lifecycle.reusable.IdentifiableBean;
import org.priledor.beans.ddi.lifecycle.reusable.impl.AbstractMaintainableBeanImpl;
import org.priledor.beans.ddi.lifecycle.reusable.impl.ReferenceBeanImpl;
import org.priledor.beans.exceptions.ResolverException;
import org.priledor.beans.impl.MutableBeanInitializer;
import org.priledor.ddi_3_1.util.DdiClass;
import org.priledor.ddi_3_1.util.URN;

/**
 * Implementation of the code scheme bean: its codes (keyed by value), its levels and an optional
 * reference to the category scheme its codes draw on. The codes are beans of their own and hold
 * their category references themselves.
 * 
 * @see CodeBeanImpl
 */
public class CodeSchemeBeanImpl extends AbstractMaintainableBeanImpl implements CodeSchemeBean
{
    private final ReferenceBeanImpl<CategorySchemeBean> categorySchemeRef;

    private final DdiBeanListImpl<LevelBean> levelList;

    private final CodeListImpl codeList;

    public CodeSchemeBeanImpl(Boolean isNewInstance, URN urn,
            final MutableBeanInitializer beanInitializer,
            DdiBeanFactory beanFactory)
    {
        super(isNewInstance, urn, beanInitializer, beanFactory);
        categorySchemeRef = new ReferenceBeanImpl<CategorySchemeBean>(CategorySchemeBean.class, beanFactory, this);
        // Inside the anonymous class, 'this' is the list itself, so new levels report to the list.
        levelList = new DdiBeanListImpl<LevelBean>(LevelBean.class, beanInitializer, beanFactory, this)
        {
            @Override
            protected LevelBean createNew()
            {
                return new LevelBeanImpl(beanInitializer, getBeanFactory(), this);
            }
        };
        // Built after super() so that getUrn() already holds this scheme's URN.
        codeList = new CodeListImpl(getUrn(), beanInitializer, beanFactory, this);
    }

    @Override
    public boolean isSetCategoryScheme()
    {
        return categorySchemeRef.isSet();
    }

    @Override
    public void setCategoryScheme(CategorySchemeBean value)
    {
        categorySchemeRef.setReferenceTo(value);
    }

    @Override
    public void unsetCategoryScheme()
    {
        categorySchemeRef.unset();
    }

    @Override
    public CategorySchemeBean getCategoryScheme()
    {
        try
        {
            return categorySchemeRef.getReferredObject();
        }
        catch (ResolverException e)
        {
            throw new RuntimeException(e);
        }
    }

    @Override
    public String getCategorySchemeUrn()
    {
        return categorySchemeRef.getUrn();
    }

    @Override
    public DdiBeanList<LevelBean> getLevelList()
    {
        return levelList;
    }

    @Override
    public CodeListImpl getCodeList()
    {
        return codeList;
    }

    /**
     * Only the category scheme reference is swapped; category references belong to the codes.
     */
    @Override
    protected void doChangeReference(IdentifiableBean target, IdentifiableBean replacement)
    {
        if (target instanceof CategorySchemeBean && replacement instanceof CategorySchemeBean)
        {
            if (categorySchemeRef.isReferring((CategorySchemeBean) target))
            {
                categorySchemeRef.setReferenceTo((CategorySchemeBean) replacement);
            }
        }
    }

    @Override
    protected void doRemoveReference(IdentifiableBean target)
    {
        if (target instanceof CategorySchemeBean && categorySchemeRef.isReferring((CategorySchemeBean) target))
        {
            categorySchemeRef.unset();
        }
    }

    @Override
    public DdiClass getDdiClass()
    {
        return DdiClass.CodeScheme;
    }

    @Override
    public Class<? extends IdentifiableBean> getBeanType()
    {
        return CodeSchemeBean.class;
    }
}
