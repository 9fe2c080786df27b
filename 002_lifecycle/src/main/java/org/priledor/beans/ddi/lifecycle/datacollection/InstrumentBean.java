package org.priledor.beans.ddi.lifecycle.datacollection;

import org.priledor.beans.ddi.lifecycle.reusable.VersionableBean;
import org.priledor.ddi_3_1.util.DdiClass;

/**
 * InstrumentBean stands for a data collection instrument, such as a
 * questionnaire, within a data collection.
 */
public interface InstrumentBean
extends VersionableBean {

    /**
     * The ddiClass variable describes the DdiClass to which this kind of bean
     * belongs.
     */
    public static final DdiClass ddiClass = DdiClass.Instrument;

}
