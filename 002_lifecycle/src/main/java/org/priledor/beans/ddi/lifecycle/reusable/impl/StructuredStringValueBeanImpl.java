/*
 * Language-keyed container whose entries are StructuredStringBean instances. It gives that
 * interface to LanguageKeyedValueBeanImpl and builds each entry in createNewBean.
 */
package org.priledor.beans.ddi.lifecycle.reusable.impl;

import java.util.Map;

import org.priledor.beans.ddi.lifecycle.factory.DdiBeanFactory;
import org.priledor.beans.ddi.lifecycle.reusable.StructuredStringBean;
import org.priledor.beans.ddi.lifecycle.reusable.StructuredStringValueBean;
import org.priledor.beans.notification.ChangeListener;

public class StructuredStringValueBeanImpl
	extends LanguageKeyedValueBeanImpl<StructuredStringBean> 
	implements StructuredStringValueBean {

	public StructuredStringValueBeanImpl(DdiBeanFactory beanFactory, ChangeListener changeListener){
		super(StructuredStringBean.class, beanFactory, changeListener);
	}

	@Override
	protected StructuredStringBean createNewBean(String lang, Map<Enum<?>, Object> keyMap) {
		// Each new entry gets this container as its change listener, so edits to an entry are
		// reported to the container.
		return new StructuredStringBeanImpl(lang, keyMap, this.getBeanFactory(), this);
	}

}
