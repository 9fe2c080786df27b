/*
 * Keeps a plan's topics in a list that reports changes, and holds only the ID of the plan's
 * definition, which is looked up in the resolver each time it is requested.
 */
package org.priledor.beans.dmp.impl;

import org.priledor.beans.IdentifiableBean;
import org.priledor.beans.dmp.DataManagementPlanBean;
import org.priledor.beans.dmp.TopicList;
import org.priledor.beans.dmp.definitions.DataManagementPlanDefinitionBean;
import org.priledor.beans.dmp.factory.DmpBeanFactory;
import org.priledor.beans.exceptions.ResolverException;
import org.priledor.beans.impl.MaintainableBeanImpl;
import org.priledor.beans.impl.MutableBeanInitializer;

/**
 * A plan read from a report; its definition is resolved by ID when asked for.
 */
public class DataManagementPlanBeanImpl extends MaintainableBeanImpl implements DataManagementPlanBean {

	private final TopicListImpl topics = new TopicListImpl(this);
	/**
	 * Null until initSetDefinitionId is called.
	 */
	private String definitionId;

	public DataManagementPlanBeanImpl(String id, DmpBeanFactory factory, MutableBeanInitializer initializer) {
		// Always built as an existing bean, never as a new instance.
		super(false, id, initializer);
	}

	/**
	 * Sets the ID without raising a change, for use while a report is being read.
	 */
	public void initSetDefinitionId(String definitionId) {
		this.definitionId = definitionId;
	}

	@Override
	public DataManagementPlanDefinitionBean getDefinition() {
		try {
			return resolver.resolve(DataManagementPlanDefinitionBean.class, definitionId);
		} catch (ResolverException e) {
			// Rethrown unchecked with the resolver's message, so getDefinition declares no
			// exception.
			throw new RuntimeException(e.getMessage(), e);
		}
	}

	@Override
	public TopicList getTopics() {
		return topics;
	}

	@Override
	public Class<? extends IdentifiableBean> getBeanType() {
		return DataManagementPlanBean.class;
	}

}
