/*
 * Representation bean with no state of its own: it hands the factory and change listener to
 * RepresentationBeanImpl, and its internalIsSet override returns false in every case.
 */
package org.priledor.beans.ddi.lifecycle.reusable.impl;

import org.priledor.beans.ddi.lifecycle.factory.DdiBeanFactory;
import org.priledor.beans.ddi.lifecycle.reusable.ExternalCategoryRepresentationBean;
import org.priledor.beans.notification.ChangeListener;

public class ExternalCategoryRepresentationBeanImpl extends RepresentationBeanImpl implements ExternalCategoryRepresentationBean {
	
	public ExternalCategoryRepresentationBeanImpl(DdiBeanFactory factory, ChangeListener listener) {
		super(factory, listener);
	}

	@Override
	protected boolean internalIsSet() {
		return false;
	}

}
