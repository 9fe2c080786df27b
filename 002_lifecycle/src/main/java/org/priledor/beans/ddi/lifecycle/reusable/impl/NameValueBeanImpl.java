package org.priledor.beans.ddi.lifecycle.reusable.impl;

import java.util.Map;

import org.priledor.beans.ddi.lifecycle.factory.DdiBeanFactory;
import org.priledor.beans.ddi.lifecycle.reusable.NameBean;
import org.priledor.beans.ddi.lifecycle.reusable.NameValueBean;
import org.priledor.beans.notification.ChangeListener;

public class NameValueBeanImpl extends LanguageKeyedValueBeanImpl<NameBean> implements NameValueBean {

	public NameValueBeanImpl(DdiBeanFactory beanFactory, ChangeListener changeListener) {
		super(NameBean.class, beanFactory, changeListener);
	}

	/**
	 * The language is already resolved by the base class, "en" when absent; this container is
	 * passed as the name's change listener.
	 */
	@Override
	protected NameBean createNewBean(String lang, Map<Enum<?>, Object> keyMap) {
		return new NameBeanImpl(lang, keyMap, this.getBeanFactory(), this);
	}

}
