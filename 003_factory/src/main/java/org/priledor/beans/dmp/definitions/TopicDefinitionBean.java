package org.priledor.beans.dmp.definitions;

import org.priledor.beans.NamableBean;
import org.priledor.beans.dmp.service.ExternalContentService;

/**
 * A heading or field of a plan definition.
 */
public interface TopicDefinitionBean extends NamableBean {

	/**
	 * @return the heading holding this topic; null for a topic of the definition itself
	 */
	public TopicDefinitionBean getParent();

	public int getMinOccurs();

	/**
	 * @return the maximum, Integer.MAX_VALUE for unbounded
	 */
	public int getMaxOccurs();

	public boolean isRecommended();

	/**
	 * @return the content service, null if none
	 */
	public ExternalContentService getExternalContentService();

}
