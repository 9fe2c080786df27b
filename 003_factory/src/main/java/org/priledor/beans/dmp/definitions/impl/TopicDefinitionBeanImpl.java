/*
 * Holds the state that field and heading definitions share: the parent, how often the topic may
 * occur, whether it is recommended, and an optional external content service.
 */
package org.priledor.beans.dmp.definitions.impl;

import org.priledor.beans.dmp.definitions.TopicDefinitionBean;
import org.priledor.beans.dmp.service.ExternalContentService;
import org.priledor.beans.impl.MutableBeanInitializer;
import org.priledor.beans.impl.NamableBeanImpl;

/**
 * Occurrence bounds default to 0 and 1; each setter raises a change.
 */
public abstract class TopicDefinitionBeanImpl extends NamableBeanImpl implements TopicDefinitionBean {

	/**
	 * Fixed at construction; for a nested topic it is the enclosing heading definition, as the
	 * test checks for the size heading.
	 */
	private final TopicDefinitionBean parent;
	private int minOccurs;
	/**
	 * An unbounded topic holds Integer.MAX_VALUE here, as the test expects; the setters store any
	 * int without comparing the two bounds.
	 */
	private int maxOccurs = 1;
	private boolean recommended;
	/**
	 * Null unless a setter supplies one; in the test a string field with a service is read as a
	 * StringBeanList.
	 */
	private ExternalContentService externalContentService;

	public TopicDefinitionBeanImpl(boolean newInstance, String id, String containerId, MutableBeanInitializer initializer,
			TopicDefinitionBean parent) {
		super(newInstance, id, containerId, initializer);
		this.parent = parent;
	}

	@Override
	public TopicDefinitionBean getParent() {
		return parent;
	}

	@Override
	public int getMinOccurs() {
		return minOccurs;
	}

	public void setMinOccurs(int minOccurs) {
		this.minOccurs = minOccurs;
		change();
	}

	@Override
	public int getMaxOccurs() {
		return maxOccurs;
	}

	public void setMaxOccurs(int maxOccurs) {
		this.maxOccurs = maxOccurs;
		change();
	}

	@Override
	public boolean isRecommended() {
		return recommended;
	}

	public void setRecommended(boolean recommended) {
		this.recommended = recommended;
		change();
	}

	@Override
	public ExternalContentService getExternalContentService() {
		return externalContentService;
	}

	public void setExternalContentService(ExternalContentService externalContentService) {
		this.externalContentService = externalContentService;
		change();
	}

}
