package org.priledor.beans.dmp;

import org.priledor.beans.IdentifiableBean;

/**
 * A heading or a field of a plan.
 */
public interface TopicBean extends IdentifiableBean {

	/**
	 * @return the heading holding this topic; null for a topic of the plan itself
	 */
	public TopicBean getParent();

}
