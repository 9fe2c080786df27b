/*
 * Describes one operation with a structured text and a set of references to organizations. Both
 * are created with this bean as their listener. internalIsSet counts the bean as set when the text
 * is set or at least one organization is referenced.
 */
package org.priledor.beans.ddi.lifecycle.datacollection.impl;

import org.priledor.beans.ddi.lifecycle.adt.impl.ReferenceSetImpl;
import org.priledor.beans.ddi.lifecycle.archive.OrganizationBean;
import org.priledor.beans.ddi.lifecycle.datacollection.OperationBean;
import org.priledor.beans.ddi.lifecycle.factory.DdiBeanFactory;
import org.priledor.beans.ddi.lifecycle.reusable.impl.StructuredStringValueBeanImpl;
import org.priledor.beans.ddi.lifecycle.reusable.impl.UnsettableDdiBeanImpl;
import org.priledor.beans.impl.MutableBeanInitializer;
import org.priledor.beans.notification.ChangeListener;

/**
 * An operation of a processing step: a description and the organizations that carried it out.
 * The identifiable bean that owns the operation swaps and removes those references.
 */
public class OperationBeanImpl extends UnsettableDdiBeanImpl implements OperationBean {

	private final StructuredStringValueBeanImpl description;
	private final ReferenceSetImpl<OrganizationBean> agencyOrganizations;

	public OperationBeanImpl(MutableBeanInitializer beanInitializer, DdiBeanFactory factory, ChangeListener listener) {
		super(factory, listener);
		this.description = new StructuredStringValueBeanImpl(factory, this);
		// Only the reference set receives the initializer; the description is built from the
		// factory and this listener alone.
		this.agencyOrganizations = new ReferenceSetImpl<>(OrganizationBean.class, beanInitializer, factory, this);
	}

	@Override
	public StructuredStringValueBeanImpl getDescription() {
		return description;
	}

	@Override
	public ReferenceSetImpl<OrganizationBean> getAgencyOrganizationList() {
		return agencyOrganizations;
	}

	@Override
	protected boolean internalIsSet() {
		// Example: one referenced organization with an empty description gives true. No
		// organizations and an unset description give false.
		return description.isSet() || agencyOrganizations.size() > 0;
	}

}
