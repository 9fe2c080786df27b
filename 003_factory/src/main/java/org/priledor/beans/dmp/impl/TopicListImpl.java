package org.priledor.beans.dmp.impl;

import org.priledor.beans.dmp.TopicBean;
import org.priledor.beans.dmp.TopicList;
import org.priledor.beans.impl.BeanListImpl;
import org.priledor.beans.notification.ChangeListener;

public class TopicListImpl extends BeanListImpl<TopicBean> implements TopicList {

	private boolean initializing;

	public TopicListImpl(ChangeListener changeListener) {
		super(TopicBean.class, changeListener);
	}

	/**
	 * Adds a topic without raising a change, as a deserializer does while it populates.
	 */
	public void initAdd(TopicBean topic) {
		initializing = true;
		add(topic);
		initializing = false;
	}

	@Override
	protected void change() {
		if (!initializing) {
			super.change();
		}
	}

	/**
	 * A new topic needs its kind, ID and definition, which addNew cannot be given.
	 */
	@Override
	protected TopicBean createNew() {
		throw new UnsupportedOperationException("Topics are read from a plan.");
	}

}
