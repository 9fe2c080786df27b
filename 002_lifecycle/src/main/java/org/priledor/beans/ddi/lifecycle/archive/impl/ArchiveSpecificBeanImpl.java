package org.priledor.beans.ddi.lifecycle.archive.impl;

import org.priledor.beans.ddi.lifecycle.archive.ArchiveSpecificBean;
import org.priledor.beans.ddi.lifecycle.archive.OrganizationBean;
import org.priledor.beans.ddi.lifecycle.factory.DdiBeanFactory;
import org.priledor.beans.ddi.lifecycle.reusable.impl.ReferenceBeanImpl;
import org.priledor.beans.exceptions.ResolverException;
import org.priledor.beans.notification.ChangeListener;

/**
 * Archive specific part of an archive: a reference to the archive organization. The reference
 * reports its changes to the given listener, the archive.
 */
public class ArchiveSpecificBeanImpl implements ArchiveSpecificBean {

    private final ReferenceBeanImpl<OrganizationBean> archiveOrganizationRef;

    public ArchiveSpecificBeanImpl(DdiBeanFactory factory, ChangeListener listener) {
        this.archiveOrganizationRef = new ReferenceBeanImpl<OrganizationBean>(
                OrganizationBean.class, factory, listener);
    }

    /**
     * The reference itself, to set, replace or unset the archive organization.
     */
    public ReferenceBeanImpl<OrganizationBean> getArchiveOrganizationReference() {
        return this.archiveOrganizationRef;
    }

    @Override
    public String getArchiveOrganizationUrn() {
        return this.archiveOrganizationRef.getUrn();
    }

    /**
     * Null when no organization is referenced. A URN that does not resolve is rethrown unchecked.
     */
    @Override
    public OrganizationBean getArchiveOrganization() {
        try {
            return this.archiveOrganizationRef.getReferredObject();
        } catch (ResolverException e) {
            throw new RuntimeException(e);
        }
    }
}
