/*
 * Implements an archive location as a plain identifiable bean. The superclass keeps the URN and
 * identity. This class only reports DdiClass.Location and the LocationBean interface as its type.
 * Its reference hooks are empty, so a swap or removal elsewhere never changes it.
 */
package org.priledor.beans.ddi.lifecycle.archive.impl;

import org.priledor.beans.ddi.lifecycle.archive.LocationBean;
import org.priledor.beans.ddi.lifecycle.factory.DdiBeanFactory;
import org.priledor.beans.ddi.lifecycle.reusable.IdentifiableBean;
import org.priledor.beans.ddi.lifecycle.reusable.impl.AbstractIdentifiableBeanImpl;
import org.priledor.beans.impl.MutableBeanInitializer;
import org.priledor.ddi_3_1.util.DdiClass;
import org.priledor.ddi_3_1.util.URN;

public class LocationBeanImpl extends AbstractIdentifiableBeanImpl implements LocationBean {

    public LocationBeanImpl(Boolean isNewInstance, URN urn,
            MutableBeanInitializer beanInitializer, DdiBeanFactory beanFactory) {
        super(isNewInstance, urn, beanInitializer, beanFactory);
    }

    @Override
    public DdiClass getDdiClass() {
        return DdiClass.Location;
    }

    /**
     * The interface, not LocationBeanImpl, is returned as the bean type.
     */
    @Override
    public Class<? extends IdentifiableBean> getBeanType() {
        return LocationBean.class;
    }

    /**
     * Empty, since this class keeps no references of its own to swap or drop.
     */
    @Override
    protected void doChangeReference(IdentifiableBean toRemove,
            IdentifiableBean toAdd) {
    }

    /**
     * Nothing is held here that could point at the removed bean.
     */
    @Override
    protected void doRemoveReference(IdentifiableBean toRemove) {
    }

}
