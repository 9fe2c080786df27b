package org.priledor.beans.ddi.lifecycle.datacollection;

import org.priledor.beans.ddi.lifecycle.reusable.CodeValueBean;

/**
 * AggregationBean allows setting and retrieving the aggregation method used to
 * create a variable.
 */
public interface AggregationBean {

    /**
     * @return the method
     */
    public CodeValueBean getMethod();

}
