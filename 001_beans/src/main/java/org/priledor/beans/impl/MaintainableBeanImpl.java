package org.priledor.beans.impl;

import org.priledor.beans.MaintainableBean;

/**
 * MaintainableBeanImpl implements the functionality of a MaintainableBean.
 * 
 *
 */

public abstract class MaintainableBeanImpl 
extends VersionableBeanImpl 
implements MaintainableBean{
	
    /**
     * Value reported by getIsPublished while isPublished is unset.
     */
    private boolean DEFAULT_IS_PUBLISHED = false;
    /**
     * Boxed so that null means unset, which is distinct from an explicit false.
     */
    private Boolean isPublished;


	public MaintainableBeanImpl(boolean newInstance, String id,
                String containerId, MutableBeanInitializer initializer) {
            super(newInstance, id, containerId, initializer);
	}

	public MaintainableBeanImpl(boolean newInstance, String id,
                MutableBeanInitializer initializer) {
            super(newInstance, id, initializer);
	}

	@Override
	/**
	 * Returns <code>isPublished</code> if it has been set.
	 * Otherwise, returns the default value of <code>isPublished</code>
	 * 
	 * @return <code>isPublished</code> if it has been set.
         *         otherwise, returns the default value of <code>isPublished</code>
	 */
	public boolean getIsPublished() {
		if (this.isPublished != null){
			return this.isPublished.booleanValue();
        } else {
        	return DEFAULT_IS_PUBLISHED;
        }
	}

	@Override
	/**
	 * Sets the value for <code>isPublished</code> 
	 * and notifies the appropriate listeners.
	 * 
	 * @param published boolean value representing the field to set. 
	 */
	public void setIsPublished(boolean published) {
		// Setting false still counts as set, so isSetIsPublished then returns true.
		this.isPublished = published;
		change();
	}

	@Override
	/**
	 * Returns a boolean indicating whether <code>isPublished</code> 
	 * has been set.
	 * 
	 * @return boolean a boolean indicating whether <code>isPublished</code> 
	 * has been set.
	 */
	public boolean isSetIsPublished() {
		return (this.isPublished != null);
	}

	@Override
	/**
	 * Unsets any set value for <code>isPublished</code> 
	 * and notifies the appropriate listeners.
	 */
	public void unSetIsPublished() {
		// Unsetting notifies even when the value was already unset.
		this.isPublished = null;
		change();
		
	}
	
	
}
