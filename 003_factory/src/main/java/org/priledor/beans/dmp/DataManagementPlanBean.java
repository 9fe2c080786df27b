package org.priledor.beans.dmp;

import java.util.Date;

import org.priledor.beans.MaintainableBean;
import org.priledor.beans.dmp.definitions.DataManagementPlanDefinitionBean;

/**
 * A filled data management plan: the headings and fields of its definition, with their values.
 */
public interface DataManagementPlanBean extends MaintainableBean {

	public Date getVersionDate();

	public DataManagementPlanDefinitionBean getDefinition();

	public TopicList getTopics();

}
