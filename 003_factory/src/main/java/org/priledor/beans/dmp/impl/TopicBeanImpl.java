/*
 * Base of a plan's topics: keeps the topic's parent and its definition's ID, resolves the
 * definition on demand, and declares that topics add or delete no references.
 */
package org.priledor.beans.dmp.impl;

import java.util.HashSet;
import java.util.Set;

import org.priledor.beans.IdentifiableBean;
import org.priledor.beans.dmp.TopicBean;
import org.priledor.beans.dmp.factory.DmpBeanFactory;
import org.priledor.beans.exceptions.ResolverException;
import org.priledor.beans.impl.MutableBeanInitializer;
import org.priledor.beans.impl.MutableIdentifiableBeanImpl;
import org.priledor.beans.notification.ChangeEvent;
import org.priledor.beans.notification.IdentifiableChangeEvent;

/**
 * A topic of a plan; its definition is resolved by ID when asked for.
 */
public abstract class TopicBeanImpl extends MutableIdentifiableBeanImpl implements TopicBean {

	/**
	 * Only the ID is kept; every resolveDefinition call looks the definition up again.
	 */
	private final String topicDefinitionId;
	private final TopicBean parent;

	public TopicBeanImpl(boolean newInstance, String id, String containerId, DmpBeanFactory factory,
			MutableBeanInitializer initializer, String topicDefinitionId, TopicBean parent) {
		super(newInstance, id, containerId, initializer);
		this.topicDefinitionId = topicDefinitionId;
		this.parent = parent;
	}

	@Override
	public TopicBean getParent() {
		return parent;
	}

	protected <D extends IdentifiableBean> D resolveDefinition(Class<D> definitionClass) {
		try {
			// The resolver must hold a bean of definitionClass under the ID; otherwise its
			// ResolverException is rethrown unchecked with the same message.
			return resolver.resolve(definitionClass, topicDefinitionId);
		} catch (ResolverException e) {
			throw new RuntimeException(e.getMessage(), e);
		}
	}

	/**
	 * Topics hold no references.
	 */
	@Override
	protected Set<String> getReferenceAdditions(ChangeEvent event) {
		// A new empty set on every call, so callers may change it.
		return new HashSet<String>();
	}

	@Override
	protected Set<String> getReferenceDeletions(ChangeEvent event) {
		return new HashSet<String>();
	}

	/**
	 * Change events of other identifiable beans are ignored.
	 */
	@Override
	protected void handleChange(IdentifiableChangeEvent event) {
	}

}
