package org.priledor.beans.ddi.lifecycle.datacollection.impl;

import java.util.Map;

import org.priledor.beans.ddi.lifecycle.datacollection.DynamicTextBean;
import org.priledor.beans.ddi.lifecycle.datacollection.DynamicTextValueBean;
import org.priledor.beans.ddi.lifecycle.factory.DdiBeanFactory;
import org.priledor.beans.ddi.lifecycle.reusable.impl.LanguageKeyedValueBeanImpl;
import org.priledor.beans.notification.ChangeListener;

/**
 * Language-keyed set of dynamic texts. Each new entry uses this bean as its change listener, so
 * edits inside an entry are reported through here.
 */
public class DynamicTextValueBeanImpl extends LanguageKeyedValueBeanImpl<DynamicTextBean> implements DynamicTextValueBean {

	public DynamicTextValueBeanImpl(DdiBeanFactory beanFactory, ChangeListener changeListener) {
		super(DynamicTextBean.class, beanFactory, changeListener);
	}

	@Override
	protected DynamicTextBean createNewBean(String lang, Map<Enum<?>, Object> keyMap) {
		return new DynamicTextBeanImpl(lang, keyMap, this.getBeanFactory(), this);
	}

}
