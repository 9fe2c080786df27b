/*
 * Holds an identifier string and an optional type string, and serves both the IdBean and
 * UserIDBean interfaces. Each setter stores its value and then calls ddiBeanChanged. The getters
 * turn null into an empty string.
 */
package org.priledor.beans.ddi.lifecycle.reusable.impl;

import org.apache.commons.lang3.StringUtils;
import org.priledor.beans.ddi.lifecycle.factory.DdiBeanFactory;
import org.priledor.beans.ddi.lifecycle.reusable.IdBean;
import org.priledor.beans.ddi.lifecycle.reusable.UserIDBean;
import org.priledor.beans.notification.ChangeListener;

public class IdBeanImpl extends UnsettableDdiBeanImpl implements IdBean, UserIDBean {
	private String type;
	private String strValue;
	
	public IdBeanImpl(DdiBeanFactory factory, ChangeListener listener) {
		super(factory, listener);
	}
	@Override
	protected boolean internalIsSet() {
		// Only the string value decides whether the bean is set: null and "" both count as unset,
		// and type is ignored.
		return !StringUtils.isEmpty(strValue);
	}
	@Override
	public String getType() {
		return StringUtils.defaultString(type);
	}
	@Override
	public void setType(String type) {
		this.type = type;
		ddiBeanChanged();
	}
	@Override
	public boolean isSetType() {
		// Unlike internalIsSet, this counts an empty type string as set; only null is unset.
		if (type != null) {
			return true;
		} else {
			return false;
		}
	}
	@Override
	public String getStringValue() {
		return StringUtils.defaultString(strValue);
	}
	@Override
	public void setStringValue(String val) {
		strValue = val;
		ddiBeanChanged();
	}

}
