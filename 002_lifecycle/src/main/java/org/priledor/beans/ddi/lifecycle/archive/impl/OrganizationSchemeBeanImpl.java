package org.priledor.beans.ddi.lifecycle.archive.impl;

import org.priledor.beans.ddi.lifecycle.adt.impl.InitializingSchemeItemList;
import org.priledor.beans.ddi.lifecycle.adt.impl.ResolvingSchemeItemListImpl;
import org.priledor.beans.ddi.lifecycle.archive.IndividualBean;
import org.priledor.beans.ddi.lifecycle.archive.OrganizationBean;
import org.priledor.beans.ddi.lifecycle.archive.OrganizationSchemeBean;
import org.priledor.beans.ddi.lifecycle.factory.DdiBeanFactory;
import org.priledor.beans.ddi.lifecycle.reusable.IdentifiableBean;
import org.priledor.beans.ddi.lifecycle.reusable.impl.AbstractMaintainableBeanImpl;
import org.priledor.beans.impl.MutableBeanInitializer;
import org.priledor.ddi_3_1.util.DdiClass;
import org.priledor.ddi_3_1.util.URN;

/**
 * An organization scheme that keeps its organizations and individuals in two URN-backed lists. The
 * constructor builds both lists with this scheme's URN and with this bean as their change
 * listener. The init methods load URNs only, and beans are resolved later on access. The protected
 * setters let subclasses swap in other list objects, which the getters then return. Both reference
 * hooks are empty.
 */
public class OrganizationSchemeBeanImpl extends AbstractMaintainableBeanImpl
        implements OrganizationSchemeBean {

    private InitializingSchemeItemList<OrganizationBean> organizations;
    private InitializingSchemeItemList<IndividualBean> individuals;

    public OrganizationSchemeBeanImpl(Boolean isNewInstance, URN urn,
            MutableBeanInitializer beanInitializer, DdiBeanFactory factory) {
        super(isNewInstance, urn, beanInitializer, factory);

        // Built after super so that getUrn() already returns this scheme's URN; passing this as
        // the listener routes list changes to the scheme.
        this.organizations = new ResolvingSchemeItemListImpl<OrganizationBean>(
                getUrn(), OrganizationBean.class, beanInitializer, factory,
                this);

        this.individuals = new ResolvingSchemeItemListImpl<IndividualBean>(
                getUrn(), IndividualBean.class, beanInitializer, factory, this);
    }

    /**
     * Stores URNs without resolving them or signalling a change, and a URN given twice is kept
     * once.
     */
    public void initSetOrganizations(String[] urns) {
        this.organizations.initSetIdentifiableUrns(urns);
    }

    public void initSetInividuals(String[] urns) {
        this.individuals.initSetIdentifiableUrns(urns);
    }

    /**
     * Replaces the whole list object, so any list handed out earlier by getIndividuals is no
     * longer the one this scheme uses.
     */
    protected void setIndividuals(
            InitializingSchemeItemList<IndividualBean> list) {
        this.individuals = list;
    }

    @Override
    public InitializingSchemeItemList<IndividualBean> getIndividuals() {
        return this.individuals;
    }

    protected void setOrganizations(
            InitializingSchemeItemList<OrganizationBean> organizations) {
        this.organizations = organizations;
    }

    @Override
    public InitializingSchemeItemList<OrganizationBean> getOrganizations() {
        return this.organizations;
    }

    /**
     * The scheme has no references of its own to swap; its items are reached through the two
     * lists.
     */
    @Override
    public void doChangeReference(IdentifiableBean toDerefer,
            IdentifiableBean toRefer) {

    }

    @Override
    protected void doRemoveReference(IdentifiableBean toRemove) {
    }

    @Override
    public DdiClass getDdiClass() {
        return DdiClass.OrganizationScheme;
    }

    @Override
    public Class<? extends IdentifiableBean> getBeanType() {
        return OrganizationSchemeBean.class;
    }

}
