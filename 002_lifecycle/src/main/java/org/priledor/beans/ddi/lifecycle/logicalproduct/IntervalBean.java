/*
 * Interval of a code level, given by an anchor and an increment, both held as strings.
 */
package org.priledor.beans.ddi.lifecycle.logicalproduct;

import org.priledor.beans.ddi.lifecycle.UnsettableDdiBean;

public interface IntervalBean extends UnsettableDdiBean
{
    String getAnchor();

    void setAnchor(String value);

    String getIncrement();

    void setIncrement(String value);
}
