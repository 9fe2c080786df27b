package org.priledor.beans.ddi.lifecycle.archive;

import org.priledor.beans.ddi.lifecycle.adt.ReferenceSet;
import org.priledor.beans.ddi.lifecycle.reusable.MaintainableBean;
import org.priledor.ddi_3_1.util.DdiClass;

/**
 * An archive as a maintainable bean, tagged DdiClass.Archive, that gives its organization schemes
 * as a reference set together with archive-specific data.
 */
public interface ArchiveBean extends MaintainableBean {

    final static DdiClass ddiClass = DdiClass.Archive;

    ReferenceSet<OrganizationSchemeBean> getOrganizationSchemeList();

    ArchiveSpecificBean getArchiveSpecific();
}
