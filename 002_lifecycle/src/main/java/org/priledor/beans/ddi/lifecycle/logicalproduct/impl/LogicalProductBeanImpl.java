package org.priledor.beans.ddi.lifecycle.logicalproduct.impl;

import org.priledor.beans.ddi.lifecycle.factory.DdiBeanFactory;
import org.priledor.beans.ddi.lifecycle.logicalproduct.LogicalProductBean;
import org.priledor.beans.ddi.lifecycle.reusable.IdentifiableBean;
import org.priledor.beans.ddi.lifecycle.reusable.impl.AbstractMaintainableBeanImpl;
import org.priledor.beans.impl.MutableBeanInitializer;
import org.priledor.ddi_3_1.util.DdiClass;
import org.priledor.ddi_3_1.util.URN;

/**
 * Implementation of the logical product bean. Its data relationships, logical records and record
 * relationships are built with its URN as their container; it holds no references itself.
 */
public class LogicalProductBeanImpl extends AbstractMaintainableBeanImpl implements LogicalProductBean
{
    public LogicalProductBeanImpl(Boolean isNewInstance, URN urn,
            MutableBeanInitializer beanInitializer,
            DdiBeanFactory beanFactory)
    {
        super(isNewInstance, urn, beanInitializer, beanFactory);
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
        return DdiClass.LogicalProduct;
    }

    @Override
    public Class<? extends IdentifiableBean> getBeanType()
    {
        return LogicalProductBean.class;
    }
}
