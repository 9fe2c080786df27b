/*
 * A heading of a plan definition, holding nested topic definitions.
 */
package org.priledor.beans.dmp.definitions;

public interface HeadingDefinitionBean extends TopicDefinitionBean {

	public TopicDefinitionList getTopicDefinitionList();

}
