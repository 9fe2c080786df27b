/*
 * Holds a plan definition's top-level topic definitions in a list that reports its changes to this
 * definition.
 */
package org.priledor.beans.dmp.definitions.impl;

import org.priledor.beans.IdentifiableBean;
import org.priledor.beans.dmp.definitions.DataManagementPlanDefinitionBean;
import org.priledor.beans.dmp.definitions.TopicDefinitionList;
import org.priledor.beans.impl.MaintainableBeanImpl;
import org.priledor.beans.impl.MutableBeanInitializer;

public class DataManagementPlanDefinitionBeanImpl extends MaintainableBeanImpl implements DataManagementPlanDefinitionBean {

	/**
	 * This bean is the list's change listener, so adding or removing a topic raises a change here,
	 * except for topics added through initAdd.
	 */
	private final TopicDefinitionListImpl topics = new TopicDefinitionListImpl(this);

	public DataManagementPlanDefinitionBeanImpl(boolean newInstance, String id, MutableBeanInitializer initializer) {
		super(newInstance, id, initializer);
	}

	@Override
	public TopicDefinitionList getTopics() {
		return topics;
	}

	@Override
	public Class<? extends IdentifiableBean> getBeanType() {
		return DataManagementPlanDefinitionBean.class;
	}

}
