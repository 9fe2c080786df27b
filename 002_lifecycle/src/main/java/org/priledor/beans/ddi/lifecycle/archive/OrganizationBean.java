package org.priledor.beans.ddi.lifecycle.archive;

import org.priledor.beans.ddi.lifecycle.reusable.SchemeItemBean;
import org.priledor.ddi_3_1.util.DdiClass;

/**
 * Scheme item typed by OrganizationSchemeBean that describes an organization.
 */
public interface OrganizationBean extends SchemeItemBean<OrganizationSchemeBean> {

    final static DdiClass ddiClass = DdiClass.Organization;

}
