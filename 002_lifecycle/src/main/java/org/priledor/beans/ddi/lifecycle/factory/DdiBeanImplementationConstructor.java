package org.priledor.beans.ddi.lifecycle.factory;

import org.priledor.beans.IdentifiableBean;
import org.priledor.beans.factory.ImplementationConstructor;
import org.priledor.beans.impl.IdentifiableBeanImpl;

/**
 *
 * Construct DDI bean implementations
 */
public interface DdiBeanImplementationConstructor extends ImplementationConstructor {

    /**
     * Constructs an implementation of the bean given as a parameter using a user
     *  defined identifier.
     *
     * @param beanClass - the interface or implementation class of the requested bean
     * @param identifier - the identifier of this object, such as a URN.
     * @return - the implementation of the bean
     */
    IdentifiableBeanImpl constructImplementation(Class<? extends IdentifiableBean> beanClass,
            String identifier);

    /**
     * Constructs an implementation of the bean given as a parameter using the agency
     * and version given.
     *
     * @param beanClass - the interface or implementation class
     *  of the requested bean
     * @param agency - the agency of the maintainable bean
     * @param version - the version of the maintainable bean
     * @return - the implementation of the bean
     */
    IdentifiableBeanImpl constructImplementation(Class<? extends IdentifiableBean> beanClass,
            String agency, String version);

}
