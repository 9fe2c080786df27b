package org.priledor.beans.deserialization;

import org.priledor.beans.BeanCreator;
import org.priledor.beans.IdentifiableBean;

/**
 * Deserializers generate {@link IdentifiableBean}s from some source object.
 * 
 */
public interface Deserializer<Source> extends BeanCreator {

    /**
     * Deserializes the source object into a {@link IdentifiableBean}.
     * 
     * @param beanClass the type of bean to generate
     * @param source source object
     * @return generated {@link IdentifiableBean}
     */
    public <B extends IdentifiableBean> B deserialize(Class<B> beanClass, Source source);

}
