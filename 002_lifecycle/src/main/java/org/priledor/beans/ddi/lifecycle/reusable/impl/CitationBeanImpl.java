/*
 * Gives the citation interface a concrete bean on the unsettable base, where isSet combines the
 * unset flag with internalIsSet.
 */
package org.priledor.beans.ddi.lifecycle.reusable.impl;

import org.priledor.beans.ddi.lifecycle.factory.DdiBeanFactory;
import org.priledor.beans.ddi.lifecycle.reusable.CitationBean;
import org.priledor.beans.impl.MutableBeanInitializer;
import org.priledor.beans.notification.ChangeListener;

/**
 * Citation bean with no fields; it always reports itself unset.
 */
public class CitationBeanImpl extends UnsettableDdiBeanImpl implements CitationBean {

	public CitationBeanImpl(MutableBeanInitializer beanInitializer, DdiBeanFactory beanFactory, ChangeListener changeListener) {
		super(beanFactory, changeListener);
	}

	@Override
	protected boolean internalIsSet() {
		// isSet and-s this false with the unset flag, so unset() always finds wasSet false and
		// never calls the listener.
		return false;
	}
}
