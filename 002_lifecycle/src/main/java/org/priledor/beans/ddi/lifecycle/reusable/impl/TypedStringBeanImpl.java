/*
 * International string that also carries a type label fixed at construction. The lang, keyMap,
 * factory and listener go to AbstractInternationalStringBeanImpl.
 */
package org.priledor.beans.ddi.lifecycle.reusable.impl;

import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.priledor.beans.ddi.lifecycle.factory.DdiBeanFactory;
import org.priledor.beans.ddi.lifecycle.reusable.TypedStringBean;
import org.priledor.beans.notification.ChangeListener;

public class TypedStringBeanImpl extends AbstractInternationalStringBeanImpl
		implements TypedStringBean {

	private final String type;

	public TypedStringBeanImpl(final String lang,
			final Map<Enum<?>, Object> keyMap,  final String type, final DdiBeanFactory factory, final ChangeListener listener) {
		super(lang, keyMap, factory, listener);
		this.type = type;
	}

	@Override
	public String getType() {
		// A null type is returned as "".
		return StringUtils.defaultString(this.type);
	}

}
