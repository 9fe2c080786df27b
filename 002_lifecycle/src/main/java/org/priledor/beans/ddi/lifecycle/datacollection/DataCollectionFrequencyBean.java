package org.priledor.beans.ddi.lifecycle.datacollection;

import org.priledor.beans.ddi.lifecycle.reusable.CodeValueBean;
import org.priledor.beans.ddi.lifecycle.reusable.DateBean;

/**
 * DataCollectionFrequencyBean maintains the intended frequency for data
 * collection. It represents the schedule of when the data is collected.
 * Examples include annual, daily, hourly and monthly.
 *
 */
public interface DataCollectionFrequencyBean
extends DateBean {

    /**
     * getIntendedFrequency allows acquiring a reference to the
     * CodeValueBean holding the intended frequency for data collection. It
     * represents the schedule of when the data is collected. Examples include
     * annual, daily, hourly and monthly.
     *
     * @return a reference to a CodeValueBean
     */
    public CodeValueBean getIntendedFrequency();

}
