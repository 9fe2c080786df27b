/*
 * A heading of a plan, with its definition and its nested topics.
 */
package org.priledor.beans.dmp;

import org.priledor.beans.dmp.definitions.HeadingDefinitionBean;

public interface HeadingBean extends TopicBean {

	public HeadingDefinitionBean getDefinition();

	public TopicList getTopicList();

}
