package org.priledor.beans.ddi.lifecycle.datacollection;

import org.priledor.beans.ddi.lifecycle.reusable.MaintainableBean;
import org.priledor.ddi_3_1.util.DdiClass;

/**
 * DataCollectionBean is the maintainable that stands for the data collection
 * of a study; its methodology, instruments, collection events and processing
 * are built as items inside it.
 */
public interface DataCollectionBean
extends MaintainableBean {

    /**
     * The ddiClass variable describes the DdiClass to which this kind of bean
     * belongs.
     */
    public static final DdiClass ddiClass = DdiClass.DataCollection;

}
