package org.priledor.beans.ddi.lifecycle.logicalproduct.impl;

import org.priledor.beans.ddi.lifecycle.adt.impl.InitializingSchemeItemList;
import org.priledor.beans.ddi.lifecycle.adt.impl.ReferenceSetImpl;
import org.priledor.beans.ddi.lifecycle.adt.impl.ResolvingSchemeItemListImpl;
import org.priledor.beans.ddi.lifecycle.factory.DdiBeanFactory;
import org.priledor.beans.ddi.lifecycle.logicalproduct.VariableBean;
import org.priledor.beans.ddi.lifecycle.logicalproduct.VariableGroupBean;
import org.priledor.beans.ddi.lifecycle.logicalproduct.VariableSchemeBean;
import org.priledor.beans.ddi.lifecycle.reusable.IdentifiableBean;
import org.priledor.beans.ddi.lifecycle.reusable.impl.AbstractMaintainableBeanImpl;
import org.priledor.beans.impl.MutableBeanInitializer;
import org.priledor.ddi_3_1.util.DdiClass;
import org.priledor.ddi_3_1.util.URN;

/**
 * Implementation of the variable scheme bean: holds its variables and variable groups as items and
 * refers to other variable schemes.
 * 
 * @see VariableBean
 */
public class VariableSchemeBeanImpl extends AbstractMaintainableBeanImpl implements VariableSchemeBean
{
    /** The variable schemes referred to by this scheme. */
    private final ReferenceSetImpl<VariableSchemeBean> variableSchemeRefs;

    /** The list with all variables of the scheme. */
    private final InitializingSchemeItemList<VariableBean> variableList;

    /** The list with all variable groups of the scheme. */
    private final InitializingSchemeItemList<VariableGroupBean> variableGroupList;

    /**
     * Constructs a new VariableSchemeBeanImpl.
     * 
     * @param isNewInstance "true" if this is a (yet) non-existent Bean.
     * @param urn The URN of the bean.
     * @param beanInitializer Initializing interface of the bean service.
     * @param beanFactory Factory to create and destroy beans. Only implementing interfaces will be serviced. 
     */
    public VariableSchemeBeanImpl(Boolean isNewInstance, URN urn,
            MutableBeanInitializer beanInitializer,
            DdiBeanFactory beanFactory)
    {
        super(isNewInstance, urn, beanInitializer, beanFactory);
        // The lists are built after super() so that getUrn() already holds this scheme's URN.
        variableSchemeRefs = new ReferenceSetImpl<>(VariableSchemeBean.class, beanInitializer, beanFactory, this);
        variableList = new ResolvingSchemeItemListImpl<>(getUrn(), VariableBean.class, beanInitializer, beanFactory, this);
        variableGroupList = new ResolvingSchemeItemListImpl<>(getUrn(), VariableGroupBean.class, beanInitializer, beanFactory, this);
    }

    @Override
    public ReferenceSetImpl<VariableSchemeBean> getVariableSchemeList()
    {
        return variableSchemeRefs;
    }

    @Override
    public InitializingSchemeItemList<VariableBean> getVariableList()
    {
        return variableList;
    }

    @Override
    public InitializingSchemeItemList<VariableGroupBean> getVariableGroupList()
    {
        return variableGroupList;
    }

    /**
     * Only the referred variable schemes are swapped; the item lists are left untouched.
     */
    @Override
    protected void doChangeReference(IdentifiableBean target, IdentifiableBean replacement)
    {
        if (target instanceof VariableSchemeBean && replacement instanceof VariableSchemeBean)
        {
            if (variableSchemeRefs.contains((VariableSchemeBean) target))
            {
                variableSchemeRefs.remove((VariableSchemeBean) target);
                variableSchemeRefs.add((VariableSchemeBean) replacement);
            }
        }
    }

    @Override
    protected void doRemoveReference(IdentifiableBean target)
    {
        if (target instanceof VariableSchemeBean && variableSchemeRefs.contains((VariableSchemeBean) target))
        {
            variableSchemeRefs.remove((VariableSchemeBean) target);
        }
    }

    @Override
    public DdiClass getDdiClass()
    {
        return DdiClass.VariableScheme;
    }

    @Override
    public Class<? extends IdentifiableBean> getBeanType()
    {
        return VariableSchemeBean.class;
    }
}
