/*
 * Models an archive maintainable with two kinds of outgoing reference: an insertion-ordered URN
 * set of organization schemes and an archive-specific part holding one organization reference. The
 * inherited reference hooks route by bean kind. Scheme swaps remove the old URN and append the new
 * one, while organization swaps re-point the single reference. On removal, a scheme URN is dropped
 * and the organization reference is unset. Edits to either field reach this archive as changes,
 * because the archive is their listener.
 */
package org.priledor.beans.ddi.lifecycle.archive.impl;

import org.priledor.beans.ddi.lifecycle.adt.impl.ReferenceSetImpl;
import org.priledor.beans.ddi.lifecycle.archive.ArchiveBean;
import org.priledor.beans.ddi.lifecycle.archive.OrganizationBean;
import org.priledor.beans.ddi.lifecycle.archive.OrganizationSchemeBean;
import org.priledor.beans.ddi.lifecycle.factory.DdiBeanFactory;
import org.priledor.beans.ddi.lifecycle.reusable.IdentifiableBean;
import org.priledor.beans.ddi.lifecycle.reusable.impl.AbstractMaintainableBeanImpl;
import org.priledor.beans.impl.MutableBeanInitializer;
import org.priledor.ddi_3_1.util.DdiClass;
import org.priledor.ddi_3_1.util.URN;

/**
 * An archive: references to organization schemes and the archive specific part with its
 * organization reference. The reference hooks keep both in step when a referenced bean is swapped
 * or removed.
 */
public class ArchiveBeanImpl extends AbstractMaintainableBeanImpl implements ArchiveBean {

    /**
     * Each URN added or removed here fires an event to this archive through notifyChange.
     */
    private final ReferenceSetImpl<OrganizationSchemeBean> organizationSchemeRefs;
    private final ArchiveSpecificBeanImpl archiveSpecific;

    public ArchiveBeanImpl(Boolean isNewInstance, URN urn,
            MutableBeanInitializer beanInitializer, DdiBeanFactory factory) {
        super(isNewInstance, urn, beanInitializer, factory);

        // Both report their changes to this archive.
        this.organizationSchemeRefs = new ReferenceSetImpl<>(OrganizationSchemeBean.class,
                beanInitializer, factory, this);
        // Starts with an empty organization reference; getArchiveOrganizationUrn reads through it.
        this.archiveSpecific = new ArchiveSpecificBeanImpl(factory, this);
    }

    @Override
    public ReferenceSetImpl<OrganizationSchemeBean> getOrganizationSchemeList() {
        // Returns the field itself, not a copy, so callers' add and remove calls fire events on
        // this archive.
        return this.organizationSchemeRefs;
    }

    @Override
    public ArchiveSpecificBeanImpl getArchiveSpecific() {
        return this.archiveSpecific;
    }

    /**
     * A swap happens only when both beans are the same kind and the current one is referenced.
     */
    @Override
    protected void doChangeReference(IdentifiableBean current,
            IdentifiableBean another) {
        if (current instanceof OrganizationSchemeBean && another instanceof OrganizationSchemeBean) {
            OrganizationSchemeBean currScheme = (OrganizationSchemeBean) current;
            // contains compares by URN. Removing before adding matters when another has the same
            // URN: remove drops it and add puts it back. In the reverse order, add would return
            // false and the later remove would lose it. A swap also moves the entry to the end:
            // [A,B,C] with A swapped for D becomes [B,C,D].
            if (this.organizationSchemeRefs.contains(currScheme)) {
                this.organizationSchemeRefs.remove(currScheme);
                this.organizationSchemeRefs.add((OrganizationSchemeBean) another);
            }
        } else if (current instanceof OrganizationBean && another instanceof OrganizationBean) {
            // The organization reference holds a single target, so it is re-pointed instead of
            // removed and re-added.
            if (this.archiveSpecific.getArchiveOrganizationReference().isReferring((OrganizationBean) current)) {
                this.archiveSpecific.getArchiveOrganizationReference().setReferenceTo((OrganizationBean) another);
            }
        }
    }

    @Override
    protected void doRemoveReference(IdentifiableBean toRemove) {
        if (toRemove instanceof OrganizationSchemeBean) {
            OrganizationSchemeBean currScheme = (OrganizationSchemeBean) toRemove;
            if (this.organizationSchemeRefs.contains(currScheme)) {
                this.organizationSchemeRefs.remove(currScheme);
            }
        } else if (toRemove instanceof OrganizationBean) {
            // With no replacement given, the organization reference is unset rather than
            // re-pointed.
            if (this.archiveSpecific.getArchiveOrganizationReference().isReferring((OrganizationBean) toRemove)) {
                this.archiveSpecific.getArchiveOrganizationReference().unset();
            }
        }
    }

    @Override
    public DdiClass getDdiClass() {
        return DdiClass.Archive;
    }

    /**
     * Gives the ArchiveBean interface, not this implementation class.
     */
    @Override
    public Class<? extends IdentifiableBean> getBeanType() {
        return ArchiveBean.class;
    }

}
