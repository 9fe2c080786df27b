package org.priledor.beans.dmp.definitions;

import org.priledor.beans.MaintainableBean;

/**
 * The headings and fields that plans of this definition fill.
 */
public interface DataManagementPlanDefinitionBean extends MaintainableBean {

	public TopicDefinitionList getTopics();

}
