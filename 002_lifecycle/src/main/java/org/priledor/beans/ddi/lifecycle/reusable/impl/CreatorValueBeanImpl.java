/*
 * Language-keyed container of CreatorBean entries. createNewBean builds each CreatorBeanImpl from
 * a language and attribute map, passing the shared factory and this container as that entry's
 * change listener.
 */
package org.priledor.beans.ddi.lifecycle.reusable.impl;

import java.util.Map;

import org.priledor.beans.ddi.lifecycle.factory.DdiBeanFactory;
import org.priledor.beans.ddi.lifecycle.reusable.CreatorBean;
import org.priledor.beans.ddi.lifecycle.reusable.CreatorValueBean;
import org.priledor.beans.notification.ChangeListener;

public class CreatorValueBeanImpl extends LanguageKeyedValueBeanImpl<CreatorBean> implements CreatorValueBean {

	public CreatorValueBeanImpl(DdiBeanFactory beanFactory, ChangeListener changeListener) {
		// CreatorBean.class is passed to the generic base as the element type.
		super(CreatorBean.class, beanFactory, changeListener);
	}

	@Override
	protected CreatorBean createNewBean(String lang, Map<Enum<?>, Object> attrMap) {
		return new CreatorBeanImpl(lang, attrMap, getBeanFactory(), this);
	}

}
