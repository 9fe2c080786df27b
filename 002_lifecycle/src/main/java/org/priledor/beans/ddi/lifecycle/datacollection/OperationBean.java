package org.priledor.beans.ddi.lifecycle.datacollection;

import org.priledor.beans.ddi.lifecycle.UnsettableDdiBean;
import org.priledor.beans.ddi.lifecycle.adt.ReferenceSet;
import org.priledor.beans.ddi.lifecycle.archive.OrganizationBean;
import org.priledor.beans.ddi.lifecycle.reusable.StructuredStringValueBean;

/**
 * OperationBeans contain information on operations.
 */
public interface OperationBean
extends UnsettableDdiBean {

    /**
     * getDescription allows acquiring a reference to the
     * StructuredStringValueBean holding the description for this operation.
     *
     * @return a reference to a StructuredStringValueBean
     */
    public StructuredStringValueBean getDescription();

    /**
     * getAgencyOrganizationList allows acquiring a reference to the
     * ReferenceSet&lt;OrganizationBean&gt; holding the references to
     * organizations that have participated in a certain operation.
     *
     * @return a reference to a ReferenceSet&lt;OrganizationBean&gt;
     */
    public
    ReferenceSet<OrganizationBean> getAgencyOrganizationList();

}
