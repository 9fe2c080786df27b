/*
 * Adds an intended-frequency code value to the date bean it extends. The code value is created
 * once in the constructor, with this bean passed as its change listener, and the getter returns
 * that same instance every time.
 */
package org.priledor.beans.ddi.lifecycle.datacollection.impl;

import org.priledor.beans.ddi.lifecycle.datacollection.DataCollectionFrequencyBean;
import org.priledor.beans.ddi.lifecycle.factory.DdiBeanFactory;
import org.priledor.beans.ddi.lifecycle.reusable.CodeValueBean;
import org.priledor.beans.ddi.lifecycle.reusable.impl.CodeValueBeanImpl;
import org.priledor.beans.ddi.lifecycle.reusable.impl.DateBeanImpl;
import org.priledor.beans.impl.MutableBeanInitializer;
import org.priledor.beans.notification.ChangeListener;

public class DataCollectionFrequencyBeanImpl extends DateBeanImpl implements DataCollectionFrequencyBean {

	private CodeValueBean intendedFrequency;
	
	public DataCollectionFrequencyBeanImpl(
			MutableBeanInitializer beanInitializer,
			DdiBeanFactory beanFactory, ChangeListener changeListener) {
		super(beanInitializer, beanFactory, changeListener);
		// Built after the super call so that the factory and this bean are ready. The field is
		// never reassigned, so a caller may keep the returned reference.
		intendedFrequency = new CodeValueBeanImpl(beanFactory, this);
	}

	@Override
	public CodeValueBean getIntendedFrequency() {
		return intendedFrequency;
	}
}
