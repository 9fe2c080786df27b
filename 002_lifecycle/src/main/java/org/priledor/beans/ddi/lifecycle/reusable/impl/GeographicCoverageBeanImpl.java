/*
 * Geographic coverage bean with no fields of its own. The constructor passes only the factory and
 * change listener to UnsettableDdiBeanImpl, and internalIsSet returns false in every case.
 */
package org.priledor.beans.ddi.lifecycle.reusable.impl;

import org.priledor.beans.ddi.lifecycle.factory.DdiBeanFactory;
import org.priledor.beans.ddi.lifecycle.reusable.GeographicCoverageBean;
import org.priledor.beans.impl.MutableBeanInitializer;
import org.priledor.beans.notification.ChangeListener;

public class GeographicCoverageBeanImpl extends UnsettableDdiBeanImpl implements GeographicCoverageBean {

	public GeographicCoverageBeanImpl(MutableBeanInitializer beanInitializer, DdiBeanFactory beanFactory, ChangeListener changeListener) {
		super(beanFactory, changeListener);
	}
	
	@Override
	protected boolean internalIsSet() {
		return false;
	}

}
