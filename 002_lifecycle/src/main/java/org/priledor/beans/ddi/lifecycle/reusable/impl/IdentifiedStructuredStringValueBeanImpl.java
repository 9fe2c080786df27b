/*
 * Language-keyed container of IdentifiedStructuredStringBean entries. It supplies the concrete
 * entry factory that LanguageKeyedValueBeanImpl calls once it has resolved the language.
 */
package org.priledor.beans.ddi.lifecycle.reusable.impl;

import java.util.Map;
import java.util.UUID;

import org.priledor.beans.ddi.lifecycle.factory.DdiBeanFactory;
import org.priledor.beans.ddi.lifecycle.reusable.IdentifiedStructuredStringBean;
import org.priledor.beans.ddi.lifecycle.reusable.IdentifiedStructuredStringValueBean;
import org.priledor.beans.notification.ChangeListener;

public class IdentifiedStructuredStringValueBeanImpl extends LanguageKeyedValueBeanImpl<IdentifiedStructuredStringBean> implements IdentifiedStructuredStringValueBean {
	
	public IdentifiedStructuredStringValueBeanImpl(DdiBeanFactory factory, ChangeListener listener) {
		super(IdentifiedStructuredStringBean.class, factory, listener);
	}
	
	@Override
	protected IdentifiedStructuredStringBean createNewBean(String lang, Map<Enum<?>, Object> keyMap) {
		// Each new entry gets a fresh random UUID string as its identifier, along with the
		// resolved language and the full key map, and this container is passed as its
		// ChangeListener.
		return new IdentifiedStructuredStringBeanImpl(UUID.randomUUID().toString(), lang, keyMap, this.getBeanFactory(), this);
	}
}
