/*
 * Gives the tests a bean type they can build with any id, new-instance flag and initializer. It
 * also gives them a listener whose event list they can read, clear or trim between steps.
 */
package org.priledor.beans.impl;

import java.util.ArrayList;
import java.util.List;

import org.priledor.beans.IdentifiableBean;
import org.priledor.beans.MaintainableBean;
import org.priledor.beans.notification.IdentifiableChangeEvent;
import org.priledor.beans.notification.IdentifiableChangeListener;

/**
 * Smallest concrete maintainable bean for the tests, and a listener that records what it hears.
 */
public class TestBean extends MaintainableBeanImpl {

	public TestBean(boolean newInstance, String id, MutableBeanInitializer initializer) {
		super(newInstance, id, initializer);
	}

	@Override
	public Class<? extends IdentifiableBean> getBeanType() {
		// Reports the MaintainableBean interface as its bean type.
		return MaintainableBean.class;
	}

	/**
	 * Package-private, so only tests in this package can raise a creation event by hand.
	 */
	void raiseCreate() {
		notifyCreate();
	}

	public static class Recorder implements IdentifiableChangeListener {
		/**
		 * Public and unsynchronized so tests can inspect and empty it directly.
		 */
		public final List<IdentifiableChangeEvent> events = new ArrayList<IdentifiableChangeEvent>();

		@Override
		public void notifyChangeEvent(IdentifiableChangeEvent event) {
			events.add(event);
		}
	}
}
