/*
 * Keeps the two interval values as nullable strings. Each setter stores a value only when
 * CompareUtil reports a difference, then calls populate() before ddiBeanChanged(), and
 * doInternalUnset puts both back to null.
 */
package org.priledor.beans.ddi.lifecycle.logicalproduct.impl;

import org.priledor.beans.ddi.lifecycle.factory.DdiBeanFactory;
import org.priledor.beans.ddi.lifecycle.logicalproduct.IntervalBean;
import org.priledor.beans.ddi.lifecycle.reusable.impl.UnsettableDdiBeanImpl;
import org.priledor.beans.ddi.lifecycle.utility.CompareUtil;
import org.priledor.beans.notification.ChangeListener;

/**
 * The interval of a level: an anchor and an increment, both kept as strings. While unset, the
 * getters report an empty string.
 */
public class IntervalBeanImpl extends UnsettableDdiBeanImpl implements IntervalBean {

    private String anchor;
    private String increment;

    public IntervalBeanImpl(DdiBeanFactory factory, ChangeListener listener) {
        super(factory, listener);
    }

    @Override
    public String getAnchor() {
        // An empty string stored by setAnchor reads the same as an unset anchor, yet it still
        // counts toward internalIsSet.
        return this.anchor != null ? this.anchor : "";
    }

    @Override
    public void setAnchor(String value) {
        if (CompareUtil.areDifferentValues(this.anchor, value)) {
            this.anchor = value;
            populate();
            ddiBeanChanged();
        }
    }

    @Override
    public String getIncrement() {
        return this.increment != null ? this.increment : "";
    }

    @Override
    public void setIncrement(String value) {
        if (CompareUtil.areDifferentValues(this.increment, value)) {
            this.increment = value;
            populate();
            ddiBeanChanged();
        }
    }

    /**
     * Set while either the anchor or the increment is held.
     */
    @Override
    protected boolean internalIsSet() {
        return this.anchor != null || this.increment != null;
    }

    @Override
    protected void doInternalUnset() {
        // Both fields go back to null, so afterwards internalIsSet is false and both getters
        // return an empty string.
        this.anchor = null;
        this.increment = null;
    }
}
