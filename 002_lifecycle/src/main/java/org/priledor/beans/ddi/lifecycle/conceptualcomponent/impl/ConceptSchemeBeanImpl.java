package org.priledor.beans.ddi.lifecycle.conceptualcomponent.impl;

import org.priledor.beans.ddi.lifecycle.adt.impl.InitializingSchemeItemList;
import org.priledor.beans.ddi.lifecycle.adt.impl.ResolvingSchemeItemListImpl;
import org.priledor.beans.ddi.lifecycle.adt.impl.SchemeItemListImpl;
import org.priledor.beans.ddi.lifecycle.conceptualcomponent.ConceptBean;
import org.priledor.beans.ddi.lifecycle.conceptualcomponent.ConceptGroupBean;
import org.priledor.beans.ddi.lifecycle.conceptualcomponent.ConceptSchemeBean;
import org.priledor.beans.ddi.lifecycle.factory.DdiBeanFactory;
import org.priledor.beans.ddi.lifecycle.reusable.IdentifiableBean;
import org.priledor.beans.ddi.lifecycle.reusable.impl.AbstractMaintainableBeanImpl;
import org.priledor.beans.impl.MutableBeanInitializer;
import org.priledor.ddi_3_1.util.DdiClass;
import org.priledor.ddi_3_1.util.URN;

/**
 * Implementation of the concept scheme bean.
 * 
 * @see ConceptBean
 */
public class ConceptSchemeBeanImpl extends AbstractMaintainableBeanImpl implements ConceptSchemeBean
{

    /** The list with all concepts of the scheme. */
    private SchemeItemListImpl<ConceptBean> conceptList;

    /** The list with all concept groups of the scheme. */
    private SchemeItemListImpl<ConceptGroupBean> conceptGroupList;

    /**
     * Constructor for a new ConceptSchemeBeanImpl.
     * 
     * @param isNewInstance "true" if this is a (yet) non-existent Bean.
     * @param urn      The URN of the bean.
     * @param beanInitializer Initializing interface of the bean service.
     * @param beanFactory Factory to create and destroy beans. Only implementing interfaces will be serviced. 
     */
    public ConceptSchemeBeanImpl(Boolean isNewInstance, URN urn,
            MutableBeanInitializer beanInitializer,
            DdiBeanFactory beanFactory)
    {
        super(isNewInstance, urn, beanInitializer, beanFactory);
        // Both lists are built after super() so that getUrn() already holds this scheme's URN.
        // Each list is given this scheme as its owner.
        conceptList = new ResolvingSchemeItemListImpl<>(getUrn(), ConceptBean.class, beanInitializer, beanFactory, this);
        conceptGroupList = new ResolvingSchemeItemListImpl<>(getUrn(), ConceptGroupBean.class, beanInitializer, beanFactory, this);
    }

    /**
     * Hands the URNs to the concept list as they are. No null or duplicate check is made here.
     */
    public void initSetConcepts(String[] conceptUrns)
    {
        conceptList.initSetIdentifiableUrns(conceptUrns);
    }

    public void initSetConceptGroups(String[] conceptGourpUrns)
    {
        conceptGroupList.initSetIdentifiableUrns(conceptGourpUrns);
    }
    
    /**
     * The scheme's own lists are left untouched when a reference is changed or removed.
     */
    @Override
    protected void doChangeReference(IdentifiableBean target, IdentifiableBean replacement)
    {
    }

    /**
     * Replaces the list outright. getConcepts() returns whichever list was set last.
     */
    protected void setConceptList(SchemeItemListImpl<ConceptBean> conceptList)
    {
        this.conceptList = conceptList;
    }

    /**
     * The field is a SchemeItemListImpl yet is returned as an InitializingSchemeItemList, so the
     * former must be a kind of the latter.
     */
    @Override
    public InitializingSchemeItemList<ConceptBean> getConcepts()
    {
        return conceptList;
    }


    protected void setConceptGroupList(SchemeItemListImpl<ConceptGroupBean> conceptGroupList)
    {
        this.conceptGroupList = conceptGroupList;
    }

    @Override
    public InitializingSchemeItemList<ConceptGroupBean> getConceptGroups()
    {
        return conceptGroupList;
    }

    @Override
    protected void doRemoveReference(IdentifiableBean target)
    {
    }

    /**
     * Matches the ddiClass constant of ConceptSchemeBean.
     */
    @Override
    public DdiClass getDdiClass()
    {
        return DdiClass.ConceptScheme;
    }

    @Override
    public Class<? extends IdentifiableBean> getBeanType()
    {
        return ConceptSchemeBean.class;
    }

}
