/*
 * Language-keyed container of ContributorBean entries. createNewBean builds each
 * ContributorBeanImpl from a language and attribute map, passing the shared factory and this
 * container as that entry's change listener.
 */
package org.priledor.beans.ddi.lifecycle.reusable.impl;

import java.util.Map;

import org.priledor.beans.ddi.lifecycle.factory.DdiBeanFactory;
import org.priledor.beans.ddi.lifecycle.reusable.ContributorBean;
import org.priledor.beans.ddi.lifecycle.reusable.ContributorValueBean;
import org.priledor.beans.notification.ChangeListener;

public class ContributorValueBeanImpl extends LanguageKeyedValueBeanImpl<ContributorBean> implements ContributorValueBean {

	public ContributorValueBeanImpl(DdiBeanFactory beanFactory, ChangeListener changeListener) {
		// ContributorBean.class is passed to the generic base as the element type.
		super(ContributorBean.class, beanFactory, changeListener);
	}

	@Override
	protected ContributorBean createNewBean(String lang, Map<Enum<?>, Object> attrMap) {
		return new ContributorBeanImpl(lang, attrMap, getBeanFactory(), this);
	}

}
