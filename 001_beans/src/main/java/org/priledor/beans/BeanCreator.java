package org.priledor.beans;

import org.priledor.beans.reference.Resolver;

/**
 * Bean creators enable the creation of new beans.
 * 
 */
public interface BeanCreator {

    /**
     * Gives this creator the Resolver it works with when building beans.
     */
    public void setResolver(Resolver resolver);

}
