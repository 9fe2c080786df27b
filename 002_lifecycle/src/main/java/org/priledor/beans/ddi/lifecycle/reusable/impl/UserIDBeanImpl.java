package org.priledor.beans.ddi.lifecycle.reusable.impl;

import org.apache.commons.lang3.StringUtils;
import org.priledor.beans.ddi.lifecycle.factory.DdiBeanFactory;
import org.priledor.beans.ddi.lifecycle.reusable.UserIDBean;
import org.priledor.beans.ddi.lifecycle.utility.CompareUtil;
import org.priledor.beans.notification.ChangeListener;

/**
 * A user id with an optional type. It counts as set while the id is not empty. Setters notify
 * only when the value differs.
 */
public class UserIDBeanImpl extends UnsettableDdiBeanImpl implements UserIDBean {
	private String value;
	private String type;

	public UserIDBeanImpl(DdiBeanFactory factory, ChangeListener listener) {
		super(factory, listener);
	}

	@Override
	public String getStringValue() {
		return StringUtils.defaultString(value);
	}

	@Override
	public void setStringValue(String value) {
		if (CompareUtil.areDifferentValues(this.value, value)) {
			this.value = value;
			ddiBeanChanged();
		}
	}

	@Override
	public String getType() {
		return StringUtils.defaultString(type);
	}

	@Override
	public void setType(String type) {
		if (CompareUtil.areDifferentValues(this.type, type)) {
			this.type = type;
			ddiBeanChanged();
		}
	}

	@Override
	public boolean isSetType() {
		return type != null;
	}

	@Override
	protected boolean internalIsSet() {
		return !StringUtils.isEmpty(value);
	}

	@Override
	protected void doInternalUnset() {
		value = null;
		type = null;
	}
}
