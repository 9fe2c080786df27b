package org.priledor.beans.ddi.lifecycle.archive.impl;

import org.priledor.beans.ddi.lifecycle.archive.IndividualBean;
import org.priledor.beans.ddi.lifecycle.archive.OrganizationSchemeBean;
import org.priledor.beans.ddi.lifecycle.factory.DdiBeanFactory;
import org.priledor.beans.ddi.lifecycle.reusable.IdentifiableBean;
import org.priledor.beans.ddi.lifecycle.reusable.impl.AbstractSchemeItemBean;
import org.priledor.beans.ddi.lifecycle.reusable.impl.InternationalStringValueBeanImpl;
import org.priledor.beans.impl.MutableBeanInitializer;
import org.priledor.ddi_3_1.util.DdiClass;
import org.priledor.ddi_3_1.util.URN;

/**
 * An individual scheme item whose only state of its own is a nickname, built in the constructor
 * with this bean passed to it. It reports DdiClass.Individual and the IndividualBean interface as
 * its type. Both reference hooks are empty, so changing or removing a reference does nothing
 * beyond what the base class does.
 */
public class IndividualBeanImpl extends
        AbstractSchemeItemBean<OrganizationSchemeBean> implements IndividualBean {

    private InternationalStringValueBeanImpl nickName;

    public IndividualBeanImpl(Boolean isNewInstance, URN urn,
            MutableBeanInitializer beanInitializer, DdiBeanFactory beanFactory) {
        super(isNewInstance, urn, beanInitializer, beanFactory);

        // The nickname is created once per instance and never replaced, so every call to
        // getNickName returns the same object.
        this.nickName = new InternationalStringValueBeanImpl(beanFactory, this);
    }

    @Override
    public InternationalStringValueBeanImpl getNickName() {
        return this.nickName;
    }

    @Override
    public DdiClass getDdiClass() {
        return DdiClass.Individual;
    }

    @Override
    public Class<? extends IdentifiableBean> getBeanType() {
        // Reports the interface rather than the implementation class, so anything comparing bean
        // types sees IndividualBean.
        return IndividualBean.class;
    }

    /**
     * An individual holds no references of its own, so there is nothing to rewire here.
     */
    @Override
    protected void doChangeReference(IdentifiableBean toRemove,
            IdentifiableBean toAdd) {
    }

    @Override
    protected void doRemoveReference(IdentifiableBean toRemove) {
    }

}
