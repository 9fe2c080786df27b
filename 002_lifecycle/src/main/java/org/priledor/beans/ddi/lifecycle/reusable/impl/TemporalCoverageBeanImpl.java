/*
 * Callers edit the reference dates directly through the list returned by getReferenceDateList. The
 * list's anonymous subclass supplies createNew, so every entry it creates is a DateBeanImpl.
 */
package org.priledor.beans.ddi.lifecycle.reusable.impl;

import org.priledor.beans.ddi.lifecycle.adt.DdiBeanList;
import org.priledor.beans.ddi.lifecycle.adt.impl.DdiBeanListImpl;
import org.priledor.beans.ddi.lifecycle.factory.DdiBeanFactory;
import org.priledor.beans.ddi.lifecycle.reusable.DateBean;
import org.priledor.beans.ddi.lifecycle.reusable.TemporalCoverageBean;
import org.priledor.beans.impl.MutableBeanInitializer;
import org.priledor.beans.notification.ChangeListener;

/**
 * Holds a list of reference dates; the bean counts as set as soon as the list is not empty.
 */
public class TemporalCoverageBeanImpl extends UnsettableDdiBeanImpl implements TemporalCoverageBean {
	
	/*------------------------*
	 *	class members		  *
	 *------------------------*/
	private DdiBeanListImpl<DateBean> refDateList;

	public TemporalCoverageBeanImpl(final MutableBeanInitializer beanInitializer, final DdiBeanFactory beanFactory, ChangeListener changeListener){
		super(beanFactory, changeListener);
		// The list reports to the outer changeListener, but each new DateBeanImpl reports to this
		// bean (TemporalCoverageBeanImpl.this). The constructor parameters are final because the
		// anonymous class captures them.
		refDateList = new DdiBeanListImpl<DateBean>(DateBean.class, beanInitializer, beanFactory, changeListener) {
			@Override
			protected DateBean createNew() {
				return new DateBeanImpl(beanInitializer, beanFactory, TemporalCoverageBeanImpl.this);
			}
		};
	}

	@Override
	protected boolean internalIsSet() {
		boolean isSet = false;
		if (refDateList.size() > 0) {
			isSet = true;
		}
		return isSet;
	}

	@Override
	public DdiBeanList<DateBean> getReferenceDateList() {
		// Returns the live list, so additions made through it change whether this bean is set.
		return refDateList;
	}
}
