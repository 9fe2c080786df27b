/*
 * Provides a concrete record layout bean built on the abstract base layout. It passes its
 * construction arguments straight up to the superclass and reports RecordLayout as its DDI class.
 * It gives the base layout interface as its bean type and declares both reference hooks empty.
 */
package org.priledor.beans.ddi.lifecycle.physicaldataproduct.impl;

import org.priledor.beans.ddi.lifecycle.factory.DdiBeanFactory;
import org.priledor.beans.ddi.lifecycle.physicaldataproduct.BaseRecordLayoutBean;
import org.priledor.beans.ddi.lifecycle.reusable.IdentifiableBean;
import org.priledor.beans.impl.MutableBeanInitializer;
import org.priledor.ddi_3_1.util.DdiClass;
import org.priledor.ddi_3_1.util.URN;

public class BaseRecordLayoutBeanImpl extends AbstractBaseRecordLayoutBeanImpl  {


    public BaseRecordLayoutBeanImpl(Boolean isNewInstance, URN urn, MutableBeanInitializer beanInitializer, DdiBeanFactory factory) {
        super(isNewInstance, urn, beanInitializer, factory);
    }

    @Override
    public DdiClass getDdiClass() {
        return DdiClass.RecordLayout;
    }

    @Override
    public Class<? extends IdentifiableBean> getBeanType() {
        return BaseRecordLayoutBean.class;
    }

    /**
     * Because both hooks are empty, replacing or removing another bean changes nothing in this
     * object through these overrides.
     */
    @Override
    protected void doChangeReference(IdentifiableBean toRemove, IdentifiableBean toAdd) {
        // nothing to check
    }

    @Override
    protected void doRemoveReference(IdentifiableBean toRemove) {
        // nothing to check
        
    }

}
