/*
 * Concrete proprietary property bean on the unsettable base, with no values of its own.
 */
package org.priledor.beans.ddi.lifecycle.reusable.impl;

import org.priledor.beans.ddi.lifecycle.factory.DdiBeanFactory;
import org.priledor.beans.ddi.lifecycle.reusable.ProprietaryPropertyBean;
import org.priledor.beans.notification.ChangeListener;

/**
 * Property bean with no fields; it always reports itself unset.
 */
public class ProprietaryPropertyBeanImpl extends UnsettableDdiBeanImpl implements ProprietaryPropertyBean {

	public ProprietaryPropertyBeanImpl(DdiBeanFactory factory, ChangeListener listener) {
		super(factory, listener);
	}

	@Override
	protected boolean internalIsSet() {
		// With false here isSet never turns true, even after ddiBeanChanged clears the unset flag,
		// so unset() never notifies.
		return false;
	}
}
