package org.priledor.beans.deserialization;

import org.priledor.beans.IdentifiableBean;
import org.priledor.beans.MutableBeanCreator;

/**
 * A Deserializer that supports populating a target {@link Bean}
 * 
 *
 */
public interface MutableDeserializer<Source> extends Deserializer<Source>, MutableBeanCreator {
    
    /**
     * Fills an existing bean from the source instead of creating a new one.
     */
    public void deserialize(IdentifiableBean hdtBean, Source source);

}
