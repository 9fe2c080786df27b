package org.priledor.beans.ddi.lifecycle.archive;

/**
 * Gives the archive's organization both as a URN string and as a bean.
 */
public interface ArchiveSpecificBean {

    String getArchiveOrganizationUrn();

    OrganizationBean getArchiveOrganization();
}
