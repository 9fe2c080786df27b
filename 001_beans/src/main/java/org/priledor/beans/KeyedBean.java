package org.priledor.beans;

import java.util.Map;

/**
 * A generic interface for beans that can be mapped with a String <code>Key</code>, restricted to a pre-defined (static)
 * number of possible <code>Key</code>s.
 * 
 */
public interface KeyedBean {

    /**
     * Gets the key map.
     * 
     * @return the key map
     */
    public Map<Enum<?>, Object> getKeyMap();

}
