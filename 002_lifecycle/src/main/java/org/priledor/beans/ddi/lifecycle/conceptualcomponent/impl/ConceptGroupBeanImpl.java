package org.priledor.beans.ddi.lifecycle.conceptualcomponent.impl;

import org.priledor.beans.ddi.lifecycle.conceptualcomponent.ConceptGroupBean;
import org.priledor.beans.ddi.lifecycle.conceptualcomponent.ConceptSchemeBean;
import org.priledor.beans.ddi.lifecycle.factory.DdiBeanFactory;
import org.priledor.beans.ddi.lifecycle.reusable.IdentifiableBean;
import org.priledor.beans.ddi.lifecycle.reusable.impl.AbstractSchemeItemBean;
import org.priledor.beans.impl.MutableBeanInitializer;
import org.priledor.ddi_3_1.util.DdiClass;
import org.priledor.ddi_3_1.util.URN;

/**
 * Implementation of the concept group bean.
 */
public class ConceptGroupBeanImpl extends AbstractSchemeItemBean<ConceptSchemeBean> implements ConceptGroupBean
{
    /**
     * Constructs a new ConceptGroupBeanImpl.
     *
     * @param isNewInstance "true" if this is a (yet) non-existent Bean.
     * @param urn The URN of the bean.
     * @param beanInit Initializing interface of the bean service.
     * @param beanFactory Factory to create and destroy beans.
     */
    public ConceptGroupBeanImpl(Boolean isNewInstance, URN urn,
            MutableBeanInitializer beanInit,
            DdiBeanFactory beanFactory)
    {
        super(isNewInstance, urn, beanInit, beanFactory);
    }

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
        return DdiClass.ConceptGroup;
    }

    @Override
    public Class<? extends IdentifiableBean> getBeanType()
    {
        return ConceptGroupBean.class;
    }
}
