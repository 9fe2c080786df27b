package org.priledor.beans.ddi.lifecycle.reusable.impl;

import org.priledor.beans.ddi.lifecycle.UnsettableDdiBean;
import org.priledor.beans.ddi.lifecycle.factory.DdiBeanFactory;
import org.priledor.beans.ddi.lifecycle.impl.DdiBeanImpl;
import org.priledor.beans.notification.ChangeEvent;
import org.priledor.beans.notification.ChangeListener;

/**
 * Base for DDI beans that can be set and unset. Whether the bean is set follows internalIsSet,
 * except that after unset() the bean counts as unset until it changes again (populate,
 * ddiBeanChanged or an event of a nested bean).
 */
public abstract class UnsettableDdiBeanImpl extends DdiBeanImpl implements UnsettableDdiBean {
	private boolean unset;

	protected UnsettableDdiBeanImpl(DdiBeanFactory beanFactory, ChangeListener changeListener) {
		super(null, beanFactory, changeListener);
	}

	/**
	 * Whether the bean's own values make it set.
	 */
	protected abstract boolean internalIsSet();

	@Override
	public boolean isSet() {
		return !unset && internalIsSet();
	}

	/**
	 * Clears the values through doInternalUnset. The listener hears of it when the bean was set.
	 */
	@Override
	public void unset() {
		boolean wasSet = isSet();
		doInternalUnset();
		unset = true;
		if (wasSet) {
			super.ddiBeanChanged();
		}
	}

	/**
	 * Clears the bean's values; does nothing here.
	 */
	protected void doInternalUnset() {
	}

	/**
	 * Marks the bean as holding values again after an unset().
	 */
	protected void populate() {
		unset = false;
	}

	@Override
	protected void ddiBeanChanged() {
		unset = false;
		super.ddiBeanChanged();
	}

	@Override
	public void notifyChange(ChangeEvent event) {
		unset = false;
		super.notifyChange(event);
	}
}
