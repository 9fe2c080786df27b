package org.priledor.beans.ddi.lifecycle.archive;

import org.priledor.beans.ddi.lifecycle.adt.SchemeItemList;
import org.priledor.beans.ddi.lifecycle.reusable.SchemeBean;
import org.priledor.ddi_3_1.util.DdiClass;

/**
 * An organization scheme as a scheme bean, tagged DdiClass.OrganizationScheme, that holds two
 * ordered item lists, one of individuals and one of organizations.
 */
public interface OrganizationSchemeBean extends SchemeBean {

    final static DdiClass ddiClass = DdiClass.OrganizationScheme;

    SchemeItemList<IndividualBean> getIndividuals();

    SchemeItemList<OrganizationBean> getOrganizations();
}
