package org.priledor.beans.ddi.lifecycle.studyunit.impl;

import org.priledor.beans.ddi.lifecycle.factory.DdiBeanFactory;
import org.priledor.beans.ddi.lifecycle.reusable.IdentifiableBean;
import org.priledor.beans.ddi.lifecycle.reusable.impl.AbstractMaintainableBeanImpl;
import org.priledor.beans.ddi.lifecycle.studyunit.StudyUnitBean;
import org.priledor.beans.impl.MutableBeanInitializer;
import org.priledor.ddi_3_1.util.DdiClass;
import org.priledor.ddi_3_1.util.URN;

/**
 * Implementation of the study unit bean.
 */
public class StudyUnitBeanImpl extends AbstractMaintainableBeanImpl implements StudyUnitBean
{
    /**
     * Constructs a new StudyUnitBeanImpl.
     *
     * @param isNewInstance "true" if this is a (yet) non-existent Bean.
     * @param urn The URN of the bean.
     * @param beanInit Initializing interface of the bean service.
     * @param beanFactory Factory to create and destroy beans.
     */
    public StudyUnitBeanImpl(Boolean isNewInstance, URN urn,
            MutableBeanInitializer beanInit,
            DdiBeanFactory beanFactory)
    {
        super(isNewInstance, urn, beanInit, beanFactory);
    }

    /**
     * Empty, since a study unit keeps no references of its own.
     */
    @Override
    protected void doChangeReference(IdentifiableBean target, IdentifiableBean replacement)
    {
    }

    @Override
    protected void doRemoveReference(IdentifiableBean target)
    {
    }

    @Override
    public DdiClass getDdiClass()
    {
        return DdiClass.StudyUnit;
    }

    @Override
    public Class<? extends IdentifiableBean> getBeanType()
    {
        return StudyUnitBean.class;
    }
}
