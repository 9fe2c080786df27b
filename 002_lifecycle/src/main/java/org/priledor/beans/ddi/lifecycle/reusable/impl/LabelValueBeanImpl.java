/*
 * Language-keyed container of LabelBean entries. Lookup and removal by language are inherited from
 * LanguageKeyedValueBeanImpl.
 */
package org.priledor.beans.ddi.lifecycle.reusable.impl;

import java.util.Map;

import org.priledor.beans.ddi.lifecycle.factory.DdiBeanFactory;
import org.priledor.beans.ddi.lifecycle.reusable.LabelBean;
import org.priledor.beans.ddi.lifecycle.reusable.LabelValueBean;
import org.priledor.beans.notification.ChangeListener;

public class LabelValueBeanImpl extends LanguageKeyedValueBeanImpl<LabelBean> implements LabelValueBean {

	public LabelValueBeanImpl(DdiBeanFactory beanFactory, ChangeListener changeListener) {
		super(LabelBean.class, beanFactory, changeListener);
	}

		@Override
	protected LabelBean createNewBean(String lang, Map<Enum<?>, Object> keyMap) {
		// Called by the base class with the language already resolved; this container is passed as
		// the new label's ChangeListener.
		return new LabelBeanImpl(lang, keyMap, this.getBeanFactory(), this);
	}

}
