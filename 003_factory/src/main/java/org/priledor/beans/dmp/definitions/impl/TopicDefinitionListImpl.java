package org.priledor.beans.dmp.definitions.impl;

import org.priledor.beans.dmp.definitions.TopicDefinitionBean;
import org.priledor.beans.dmp.definitions.TopicDefinitionList;
import org.priledor.beans.impl.BeanListImpl;
import org.priledor.beans.notification.ChangeListener;

public class TopicDefinitionListImpl extends BeanListImpl<TopicDefinitionBean> implements TopicDefinitionList {

	private boolean initializing;

	public TopicDefinitionListImpl(ChangeListener changeListener) {
		super(TopicDefinitionBean.class, changeListener);
	}

	/**
	 * Adds a topic without raising a change, as a deserializer does while it populates.
	 */
	public void initAdd(TopicDefinitionBean topic) {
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
	 * A new topic needs its kind and ID, which addNew cannot be given.
	 */
	@Override
	protected TopicDefinitionBean createNew() {
		throw new UnsupportedOperationException("Topic definitions are read from a plan definition.");
	}

}
