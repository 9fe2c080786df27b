package org.priledor.beans;

import org.priledor.beans.notification.IdentifiableChangeListener;

/**
 * <code>MutableBeanCreators</code> must provide the ability to add {@link IdentifiableChangeListener}(s) to newly instantiated {@link IdentifiableBean}s
 * 
 *
 */
public interface MutableBeanCreator extends BeanCreator {
    
    /**
     * Sets the listener to be attached to the beans this creator instantiates.
     */
    public void setChangeListener(IdentifiableChangeListener changeListener);

}
