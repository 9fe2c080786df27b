/*
 * Defines a heading: a topic definition with its own list of nested topic definitions, which may
 * hold fields and further headings.
 */
package org.priledor.beans.dmp.definitions.impl;

import org.priledor.beans.IdentifiableBean;
import org.priledor.beans.dmp.definitions.HeadingDefinitionBean;
import org.priledor.beans.dmp.definitions.TopicDefinitionBean;
import org.priledor.beans.dmp.definitions.TopicDefinitionList;
import org.priledor.beans.impl.MutableBeanInitializer;

public class HeadingDefinitionBeanImpl extends TopicDefinitionBeanImpl implements HeadingDefinitionBean {

	/**
	 * Reports its changes to this heading; a deserializer fills it with initAdd so that reading
	 * raises no changes.
	 */
	private final TopicDefinitionListImpl topicDefinitionList = new TopicDefinitionListImpl(this);

	public HeadingDefinitionBeanImpl(boolean newInstance, String id, String containerId, MutableBeanInitializer initializer,
			TopicDefinitionBean parent) {
		super(newInstance, id, containerId, initializer, parent);
	}

	@Override
	public TopicDefinitionList getTopicDefinitionList() {
		return topicDefinitionList;
	}

	@Override
	public Class<? extends IdentifiableBean> getBeanType() {
		return HeadingDefinitionBean.class;
	}

}
