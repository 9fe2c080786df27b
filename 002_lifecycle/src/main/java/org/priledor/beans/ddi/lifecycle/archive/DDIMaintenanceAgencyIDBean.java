package org.priledor.beans.ddi.lifecycle.archive;

import org.priledor.beans.ddi.lifecycle.UnsettableDdiBean;

/**
 * An unsettable DDI bean that holds a single registry ID string, with a getter and a setter.
 */
public interface DDIMaintenanceAgencyIDBean extends UnsettableDdiBean {

    String getRegistryID();

    void setRegistryID(String registryID);

}
