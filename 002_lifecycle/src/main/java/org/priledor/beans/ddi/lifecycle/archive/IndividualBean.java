package org.priledor.beans.ddi.lifecycle.archive;

import org.priledor.beans.ddi.lifecycle.reusable.InternationalStringValueBean;
import org.priledor.beans.ddi.lifecycle.reusable.SchemeItemBean;
import org.priledor.ddi_3_1.util.DdiClass;

/**
 * An individual as an item of an organization scheme, tagged DdiClass.Individual, that adds an
 * international-string nickname to the scheme item contract.
 */
public interface IndividualBean extends SchemeItemBean<OrganizationSchemeBean> {
    final static DdiClass ddiClass = DdiClass.Individual;

    InternationalStringValueBean getNickName();

}
