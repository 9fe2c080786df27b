package org.priledor.beans.ddi.lifecycle.datacollection;

import org.priledor.beans.ddi.lifecycle.reusable.IdentifiableBean;
import org.priledor.ddi_3_1.util.DdiClass;

/**
 * CollectionEventBean stands for one event of data collection within a data
 * collection.
 */
public interface CollectionEventBean
extends IdentifiableBean {

    /**
     * The ddiClass variable describes the DdiClass to which this kind of bean
     * belongs.
     */
    public static final DdiClass ddiClass = DdiClass.CollectionEvent;

}
