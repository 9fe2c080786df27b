/*
 * Language-keyed container of InternationalStringBean entries. The base class resolves the
 * language, falling back to "en", and this class only builds the concrete entry.
 */
package org.priledor.beans.ddi.lifecycle.reusable.impl;

import java.util.Map;

import org.priledor.beans.ddi.lifecycle.factory.DdiBeanFactory;
import org.priledor.beans.ddi.lifecycle.reusable.InternationalStringBean;
import org.priledor.beans.ddi.lifecycle.reusable.InternationalStringValueBean;
import org.priledor.beans.notification.ChangeListener;

public class InternationalStringValueBeanImpl extends LanguageKeyedValueBeanImpl<InternationalStringBean> implements InternationalStringValueBean {
	
	public InternationalStringValueBeanImpl( DdiBeanFactory beanFactory, ChangeListener changeListener) {
		super(InternationalStringBean.class, beanFactory, changeListener);
	}

	@Override
	protected InternationalStringBean createNewBean(String lang, Map<Enum<?>, Object> keyMap) {
		// The new entry receives the resolved language, the full key map, and this container as
		// its ChangeListener.
		return new InternationalStringBeanImpl(lang, keyMap, this.getBeanFactory(), this);
	}

}
