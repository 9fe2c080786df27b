package org.priledor.beans.ddi.lifecycle.conceptualcomponent.impl;

import org.priledor.beans.ddi.lifecycle.adt.impl.ReferenceSetImpl;
import org.priledor.beans.ddi.lifecycle.conceptualcomponent.ConceptSchemeBean;
import org.priledor.beans.ddi.lifecycle.conceptualcomponent.ConceptualComponentBean;
import org.priledor.beans.ddi.lifecycle.conceptualcomponent.UniverseSchemeBean;
import org.priledor.beans.ddi.lifecycle.factory.DdiBeanFactory;
import org.priledor.beans.ddi.lifecycle.reusable.IdentifiableBean;
import org.priledor.beans.ddi.lifecycle.reusable.impl.AbstractMaintainableBeanImpl;
import org.priledor.beans.impl.MutableBeanInitializer;
import org.priledor.ddi_3_1.util.DdiClass;
import org.priledor.ddi_3_1.util.URN;

/**
 * Implementation of the conceptual component bean. It holds references to concept schemes and
 * universe schemes, not the schemes themselves.
 */
public class ConceptualComponentBeanImpl extends AbstractMaintainableBeanImpl implements ConceptualComponentBean
{
    private final ReferenceSetImpl<ConceptSchemeBean> conceptSchemeRefs;

    private final ReferenceSetImpl<UniverseSchemeBean> universeSchemeRefs;

    /**
     * Constructs a new ConceptualComponentBeanImpl.
     *
     * @param isNewInstance "true" if this is a (yet) non-existent Bean.
     * @param urn The URN of the bean.
     * @param beanInit Initializing interface of the bean service.
     * @param beanFactory Factory to create and destroy beans.
     */
    public ConceptualComponentBeanImpl(Boolean isNewInstance, URN urn,
            MutableBeanInitializer beanInit,
            DdiBeanFactory beanFactory)
    {
        super(isNewInstance, urn, beanInit, beanFactory);
        conceptSchemeRefs = new ReferenceSetImpl<>(ConceptSchemeBean.class, beanInit, beanFactory, this);
        universeSchemeRefs = new ReferenceSetImpl<>(UniverseSchemeBean.class, beanInit, beanFactory, this);
    }

    @Override
    public ReferenceSetImpl<ConceptSchemeBean> getConceptSchemeList()
    {
        return conceptSchemeRefs;
    }

    @Override
    public ReferenceSetImpl<UniverseSchemeBean> getUniverseSchemeList()
    {
        return universeSchemeRefs;
    }

    /**
     * A swap happens only when both beans are the same kind and the current one is referenced.
     */
    @Override
    protected void doChangeReference(IdentifiableBean target, IdentifiableBean replacement)
    {
        if (target instanceof ConceptSchemeBean && replacement instanceof ConceptSchemeBean)
        {
            if (conceptSchemeRefs.contains((ConceptSchemeBean) target))
            {
                conceptSchemeRefs.remove((ConceptSchemeBean) target);
                conceptSchemeRefs.add((ConceptSchemeBean) replacement);
            }
        }
        else if (target instanceof UniverseSchemeBean && replacement instanceof UniverseSchemeBean)
        {
            if (universeSchemeRefs.contains((UniverseSchemeBean) target))
            {
                universeSchemeRefs.remove((UniverseSchemeBean) target);
                universeSchemeRefs.add((UniverseSchemeBean) replacement);
            }
        }
    }

    @Override
    protected void doRemoveReference(IdentifiableBean target)
    {
        if (target instanceof ConceptSchemeBean)
        {
            if (conceptSchemeRefs.contains((ConceptSchemeBean) target))
            {
                conceptSchemeRefs.remove((ConceptSchemeBean) target);
            }
        }
        else if (target instanceof UniverseSchemeBean)
        {
            if (universeSchemeRefs.contains((UniverseSchemeBean) target))
            {
                universeSchemeRefs.remove((UniverseSchemeBean) target);
            }
        }
    }

    @Override
    public DdiClass getDdiClass()
    {
        return DdiClass.ConceptualComponent;
    }

    @Override
    public Class<? extends IdentifiableBean> getBeanType()
    {
        return ConceptualComponentBean.class;
    }
}
