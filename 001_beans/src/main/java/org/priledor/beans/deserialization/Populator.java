package org.priledor.beans.deserialization;

import org.priledor.beans.IdentifiableBean;

/**
 * <code>Populators</code> perform the actual task of populating the Bean given a source object
 * 
 *
 */
public interface Populator<Source> {
    
    /**
     * Writes source data into a bean that has already been constructed.
     */
    public void populate(IdentifiableBean identficicableMutableBean, Source source);

}
