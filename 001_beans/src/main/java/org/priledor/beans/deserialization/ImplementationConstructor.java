package org.priledor.beans.deserialization;

import org.priledor.beans.IdentifiableBean;
import org.priledor.beans.impl.IdentifiableBeanImpl;

/**
 * <code>ImplementationConstructor</code> provide the way to obtain an instance of the <code>BeanImpl</code> backing the {@link Bean} returned from
 * {@link Deserializer#deserialize(Class, Object)}
 * 
 *
 */
public interface ImplementationConstructor<Source> {
    
    /**
     * The returned bean must have the calling deserializer as its initializer;
     * MutableDeserializerImpl throws a RuntimeException otherwise.
     */
    public IdentifiableBeanImpl constructImplementation(Class<? extends IdentifiableBean> beanClass, Source source);

}
