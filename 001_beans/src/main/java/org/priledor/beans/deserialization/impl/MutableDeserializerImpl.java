/*
 * Builds beans from a source in two steps: an ImplementationConstructor creates the backing
 * IdentifiableBeanImpl, then a Populator fills it. Both collaborators must be set before
 * deserializing, because their getters throw while they are null. deserialize(Class, Source) keeps
 * notification disabled around construction and population. deserialize(IdentifiableBean, Source)
 * collects change events while populating, then replays each consolidated event even when
 * population throws.
 */
package org.priledor.beans.deserialization.impl;

import org.priledor.beans.IdentifiableBean;
import org.priledor.beans.deserialization.ImplementationConstructor;
import org.priledor.beans.deserialization.MutableDeserializer;
import org.priledor.beans.deserialization.Populator;
import org.priledor.beans.impl.IdentifiableBeanImpl;
import org.priledor.beans.impl.MutableBeanInitializer;
import org.priledor.beans.notification.impl.ConsolidatedEvent;

public class MutableDeserializerImpl<Source> extends MutableBeanInitializer implements MutableDeserializer<Source> {

	private Populator<Source> populator;
	private ImplementationConstructor<Source> implementationConstructor;

	@Override
	public final <B extends IdentifiableBean> B deserialize(Class<B> beanClass, Source source) {
		
		// Construct the underlying identifiable bean, then call deserialize to populate it.
		
		setCanNotify(false);
		
		// Notification stays off from before construction until population has finished, or failed.
		IdentifiableBeanImpl bean;
		try {
			// If no constructor was set, the getter throws here; the finally block still
			// re-enables notification.
			bean = getImplementationConstructor().constructImplementation(beanClass, source);

			// A bean whose initializer is not this instance is rejected before population, so it
			// is never returned.
			if(!bean.verifyInitializer(this)) {
				throw new RuntimeException(
						"Bean was not constructed properly: initializer has not been set as expected.");
			}

			deserialize(bean, source);
		} finally {
			setCanNotify(true);
		}

		return castBean(beanClass, bean);
	}

	@Override
	public final void deserialize(IdentifiableBean bean, Source source) {
		
		// Events raised by the populator are gathered and consolidated rather than notified one by
		// one; collection is switched off before the replay below.
		setCollectChangeEvents(true);
		try {
			getPopulator().populate(bean, source);
		} finally {
			setCollectChangeEvents(false);

			// now notify all change events, also those raised before a population failed

			for(ConsolidatedEvent event : getConsolidatedEvents()) {
				notifyChangeEvent(event);
			}
		}

	}

	public void setPopulator(Populator<Source> populator) {
		// A second call is accepted only with an equal populator; any other value, including null
		// after a non-null one, is logged and rejected.
		if (this.populator != null && !this.populator.equals(populator)) {
			String msg = "Populator cannot be reset.";
			this.logger.error(msg);
			throw new RuntimeException(msg);
		}
		this.populator = populator;
	}
	
	public void setImplementationConstructor(ImplementationConstructor<Source> implementationConstructor) {
		// Same rule as the populator: set once, then repeat only with an equal value.
		if (this.implementationConstructor != null && !this.implementationConstructor.equals(implementationConstructor)) {
			String msg = "Implementation constructor cannot be reset.";
			this.logger.error(msg);
			throw new RuntimeException(msg);
		}
		this.implementationConstructor = implementationConstructor;
	}

	protected final Populator<Source> getPopulator() {
		if (this.populator == null) {
			String msg = "Populator has not been set.";
			this.logger.error(msg);
			throw new RuntimeException(msg);
		}

		return this.populator;
	}

	protected final ImplementationConstructor<Source> getImplementationConstructor() {
		if (this.implementationConstructor == null) {
			String msg = "ImplementationConstructor has not been set.";
			this.logger.error(msg);
			throw new RuntimeException(msg);
		}

		return this.implementationConstructor;
	}
	
}
