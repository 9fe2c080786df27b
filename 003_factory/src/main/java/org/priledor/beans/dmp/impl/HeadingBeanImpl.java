/*
 * A plan heading: keeps its nested topics in a list that reports to this heading, and asks the
 * resolver for its definition as a HeadingDefinitionBean.
 */
package org.priledor.beans.dmp.impl;

import org.priledor.beans.IdentifiableBean;
import org.priledor.beans.dmp.HeadingBean;
import org.priledor.beans.dmp.TopicBean;
import org.priledor.beans.dmp.TopicList;
import org.priledor.beans.dmp.definitions.HeadingDefinitionBean;
import org.priledor.beans.dmp.factory.DmpBeanFactory;
import org.priledor.beans.impl.MutableBeanInitializer;

public class HeadingBeanImpl extends TopicBeanImpl implements HeadingBean {

	/**
	 * Filled through initAdd while a plan is read, so reading raises no change; its createNew
	 * throws, so addNew cannot add topics.
	 */
	private final TopicListImpl topicList = new TopicListImpl(this);

	public HeadingBeanImpl(boolean newInstance, String id, String containerId, DmpBeanFactory factory,
			MutableBeanInitializer initializer, String topicDefinitionId, TopicBean parent) {
		super(newInstance, id, containerId, factory, initializer, topicDefinitionId, parent);
	}

	@Override
	public HeadingDefinitionBean getDefinition() {
		return resolveDefinition(HeadingDefinitionBean.class);
	}

	@Override
	public TopicList getTopicList() {
		return topicList;
	}

	@Override
	public Class<? extends IdentifiableBean> getBeanType() {
		return HeadingBean.class;
	}

}
