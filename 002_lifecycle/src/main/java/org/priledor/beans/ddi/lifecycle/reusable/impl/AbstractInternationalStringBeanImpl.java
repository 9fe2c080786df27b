package org.priledor.beans.ddi.lifecycle.reusable.impl;

import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.priledor.beans.ddi.lifecycle.factory.DdiBeanFactory;
import org.priledor.beans.ddi.lifecycle.reusable.InternationalStringBean;
import org.priledor.beans.ddi.lifecycle.utility.CompareUtil;
import org.priledor.beans.notification.ChangeListener;

/**
 * A string in one language. It counts as set while the string is not empty.
 */
public abstract class AbstractInternationalStringBeanImpl extends LanguageKeyedBeanImpl implements InternationalStringBean {
	private String value;

	protected AbstractInternationalStringBeanImpl(String lang, Map<Enum<?>, Object> keyMap, DdiBeanFactory factory, ChangeListener listener) {
		super(lang, keyMap, factory, listener);
	}

	/**
	 * Returns an empty string while unset.
	 */
	@Override
	public String getStringValue() {
		return StringUtils.defaultString(value);
	}

	/**
	 * Notifies only when the value differs.
	 */
	@Override
	public void setStringValue(String value) {
		if (CompareUtil.areDifferentValues(this.value, value)) {
			this.value = value;
			ddiBeanChanged();
		}
	}

	@Override
	protected boolean internalIsSet() {
		return !StringUtils.isEmpty(value);
	}

	@Override
	protected void doInternalUnset() {
		value = null;
	}
}
