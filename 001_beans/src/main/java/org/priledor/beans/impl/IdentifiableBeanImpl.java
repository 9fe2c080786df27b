package org.priledor.beans.impl;

import org.priledor.beans.IdentifiableBean;
import org.priledor.beans.reference.Resolver;

/**
 * IdentifiableBeanImpl class implements an IdentifiableBean
 * which is initialized by a BeanInitializer, given an 
 * id and a containerId. 
 *
 */

public abstract class IdentifiableBeanImpl 
implements IdentifiableBean{
	
	private final String id;
	private final String containerId;
	protected final Resolver resolver;
	
	protected IdentifiableBeanImpl(String id, BeanInitializer initializer){
		// When no separate container is given, the bean's own id also serves as its container
		// identifier.
		this(id, id, initializer);
	}
	
	protected IdentifiableBeanImpl(String id, String containerId, BeanInitializer initializer){
		this.id = id;
		this.containerId = containerId;
		// The initializer is kept only as the Resolver. verifyInitializer compares against it with
		// equals.
		resolver = initializer;
	}
	
	@Override
	/**
	 * Returns the primary identifier of this bean.
	 * 
	 * @return the primary identifier of this bean.
	 */
	public final String getPrimaryIdentifier() {
		return id;
	}
	
	/**
	 * Returns the containerIdentifier in which this bean identifies.
	 * 
	 * @return the containerIdentifier in which this bean identifies.
	 */
	@Override
	public final String getContainerIdentifier(){
		return containerId;
	}	

	/**
	 * Verifies whether this IdentifiableBean was initialized by
	 * the BeanInitializer initializer.
	 * 
	 * @param initializer the BeanInitializer in question.
	 * @return <code>true</code> if intializer was the BeanInitializer which
	 *         initialized this IdentifiableBeanImpl; <code>false</code> otherwise.
	 */
	public boolean verifyInitializer(BeanInitializer initializer){
            return resolver.equals(initializer);
	}
}
