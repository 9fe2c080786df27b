package org.priledor.beans.ddi.lifecycle.conceptualcomponent.impl;

import org.priledor.beans.ddi.lifecycle.adt.impl.InitializingSchemeItemList;
import org.priledor.beans.ddi.lifecycle.adt.impl.ResolvingSchemeItemListImpl;
import org.priledor.beans.ddi.lifecycle.adt.impl.SchemeItemListImpl;
import org.priledor.beans.ddi.lifecycle.conceptualcomponent.UniverseBean;
import org.priledor.beans.ddi.lifecycle.conceptualcomponent.UniverseSchemeBean;
import org.priledor.beans.ddi.lifecycle.factory.DdiBeanFactory;
import org.priledor.beans.ddi.lifecycle.reusable.IdentifiableBean;
import org.priledor.beans.ddi.lifecycle.reusable.impl.AbstractMaintainableBeanImpl;
import org.priledor.beans.impl.MutableBeanInitializer;
import org.priledor.ddi_3_1.util.DdiClass;
import org.priledor.ddi_3_1.util.URN;

/**
 * Implementation for universe scheme bean.
 * 
 * @see UniverseBean
 */
public class UniverseSchemeBeanImpl extends AbstractMaintainableBeanImpl implements UniverseSchemeBean
{
    /** list with all universe structures */
    private InitializingSchemeItemList<UniverseBean> universeList;

    /**
     * Constructs a new UniverseSchemeBeanImpl.
     * 
     * @param isNewInstance "true" if this is a (yet) non-existent Bean.
     * @param urn The URN of the bean.
     * @param beanInit       Initializing interface of the bean service. 
     * @param beanFactory Factory to create and destroy beans. Only implementing interfaces will be serviced. 
     */
    public UniverseSchemeBeanImpl(Boolean isNewInstance, URN urn,
            MutableBeanInitializer beanInit,
            DdiBeanFactory beanFactory)
    {
        super(isNewInstance, urn, beanInit, beanFactory);
        // Built after super() so that getUrn() already holds this scheme's URN. The list is owned
        // by this scheme.
        universeList = new ResolvingSchemeItemListImpl<>(getUrn(), UniverseBean.class, beanInit, beanFactory, this);
    }

    /**
     * Passes the URNs to the list as they are. No null or duplicate check is made here.
     */
    public void initSetUniverses(String[] urns)
    {
        universeList.initSetIdentifiableUrns(urns);
    }

    /**
     * The universe list is left untouched when a reference is changed or removed.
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

    /**
     * Replaces the list outright. getUniverses() returns whichever list was set last.
     */
    protected void setUniverseList(SchemeItemListImpl<UniverseBean> universeList)
    {
        this.universeList = universeList;
    }

    @Override
    public InitializingSchemeItemList<UniverseBean> getUniverses()
    {
        // Returns the live list, not a copy. UniverseBeanImpl.mergeFrom removes top-level
        // universes through it.
        return universeList;
    }
    
    @Override
    public DdiClass getDdiClass()
    {
        return DdiClass.UniverseScheme;
    }

    @Override
    public Class<? extends IdentifiableBean> getBeanType()
    {
        return UniverseSchemeBean.class;
    }
}
