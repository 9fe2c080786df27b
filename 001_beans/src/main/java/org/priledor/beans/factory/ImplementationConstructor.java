package org.priledor.beans.factory;

import org.priledor.beans.IdentifiableBean;
import org.priledor.beans.impl.IdentifiableBeanImpl;

/**
 * Interface for functionality which can construct an implementation
 * of a particular bean interface.
 * 
 *
 */


public interface ImplementationConstructor 
{
	/**
	 * Required to specify a constructor which can create the implementation of an instance
	 * of beanClass.
	 * 
	 * @param beanClass the interface of a bean implemented by instances of the resultant class
	 * @return an IdentifiableBeanImpl which implements instances of beanClass.
	 */
    IdentifiableBeanImpl constructImplementation(
            @SuppressWarnings("rawtypes") Class<? extends IdentifiableBean> beanClass
        );
}
