package org.priledor.beans.ddi.lifecycle.reusable.impl;

import java.util.LinkedHashMap;
import java.util.Map;

import org.priledor.beans.ddi.lifecycle.factory.DdiBeanFactory;
import org.priledor.beans.ddi.lifecycle.reusable.UserIDBean;
import org.priledor.beans.ddi.lifecycle.reusable.UserIDValueBean;
import org.priledor.beans.notification.ChangeListener;

/**
 * The user ids of a bean, one per key, in first-request order. getBean creates a missing entry;
 * the entries report their edits through this bean. Set while it holds an entry.
 */
public class UserIDValueBeanImpl extends UnsettableDdiBeanImpl implements UserIDValueBean {
	private final Map<String, UserIDBean> userIds = new LinkedHashMap<String, UserIDBean>();

	public UserIDValueBeanImpl(DdiBeanFactory factory, ChangeListener listener) {
		super(factory, listener);
	}

	@Override
	public UserIDBean getBean(String language) {
		UserIDBean userId = userIds.get(language);
		if (userId == null) {
			userId = new IdBeanImpl(getBeanFactory(), this);
			userIds.put(language, userId);
		}
		return userId;
	}

	@Override
	public UserIDBean[] getAllValues() {
		return userIds.values().toArray(new UserIDBean[0]);
	}

	@Override
	protected boolean internalIsSet() {
		return !userIds.isEmpty();
	}

	@Override
	protected void doInternalUnset() {
		userIds.clear();
	}
}
