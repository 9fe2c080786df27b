package org.priledor.beans.ddi.lifecycle.conceptualcomponent.impl;

import org.priledor.beans.ddi.lifecycle.adt.impl.ReferenceSetImpl;
import org.priledor.beans.ddi.lifecycle.conceptualcomponent.ConceptBean;
import org.priledor.beans.ddi.lifecycle.conceptualcomponent.ConceptSchemeBean;
import org.priledor.beans.ddi.lifecycle.factory.DdiBeanFactory;
import org.priledor.beans.ddi.lifecycle.reusable.IdentifiableBean;
import org.priledor.beans.ddi.lifecycle.reusable.impl.AbstractSchemeItemBean;
import org.priledor.beans.impl.MutableBeanInitializer;
import org.priledor.ddi_3_1.util.DdiClass;
import org.priledor.ddi_3_1.util.URN;

/**
 * Implementation of the concept bean: a scheme item with a reference set to similar concepts.
 */
public class ConceptBeanImpl extends AbstractSchemeItemBean<ConceptSchemeBean> implements ConceptBean
{
    /** References to the similar concepts. */
    private final ReferenceSetImpl<ConceptBean> similarConceptRefs;

    /**
     * Constructs a new ConceptBeanImpl.
     *
     * @param isNewInstance "true" if this is a (yet) non-existent Bean.
     * @param urn The URN of the bean.
     * @param beanInit Initializing interface of the bean service.
     * @param beanFactory Factory to create and destroy beans.
     */
    public ConceptBeanImpl(Boolean isNewInstance, URN urn,
            MutableBeanInitializer beanInit,
            DdiBeanFactory beanFactory)
    {
        super(isNewInstance, urn, beanInit, beanFactory);
        similarConceptRefs = new ReferenceSetImpl<>(ConceptBean.class, beanInit, beanFactory, this);
    }

    @Override
    public ReferenceSetImpl<ConceptBean> getSimilarConceptList()
    {
        return similarConceptRefs;
    }

    /**
     * The old reference is removed before the new one is added. Other bean types and concepts that
     * are not referenced are ignored.
     */
    @Override
    protected void doChangeReference(IdentifiableBean target, IdentifiableBean replacement)
    {
        if (target instanceof ConceptBean && replacement instanceof ConceptBean
                && similarConceptRefs.contains((ConceptBean) target))
        {
            similarConceptRefs.remove((ConceptBean) target);
            similarConceptRefs.add((ConceptBean) replacement);
        }
    }

    @Override
    protected void doRemoveReference(IdentifiableBean target)
    {
        if (target instanceof ConceptBean && similarConceptRefs.contains((ConceptBean) target))
        {
            similarConceptRefs.remove((ConceptBean) target);
        }
    }

    @Override
    public DdiClass getDdiClass()
    {
        return DdiClass.Concept;
    }

    @Override
    public Class<? extends IdentifiableBean> getBeanType()
    {
        return ConceptBean.class;
    }
}
