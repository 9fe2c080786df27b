package org.priledor.beans.factory;

import org.priledor.beans.IdentifiableBean;
import org.priledor.beans.MutableBeanCreator;

/**
 * A MutableBeanCreator with added methods to be implemented by the class acting as a factory for beans.  
 * 
 *
 */

public interface BeanFactory extends MutableBeanCreator {
	/**
	 * Creates a new instance of the indicated type.
	 * 
	 * @param beanClass the interface representing the type of new instance required.
	 * @return a new instance of the indicated type.
	 */
	public <B extends IdentifiableBean> B newInstance(Class<B> beanClass);
}
