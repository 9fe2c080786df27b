package org.priledor.beans.ddi.lifecycle.archive.impl;

import org.apache.commons.lang3.StringUtils;
import org.priledor.beans.ddi.lifecycle.archive.InstantMessagingBean;
import org.priledor.beans.ddi.lifecycle.factory.DdiBeanFactory;
import org.priledor.beans.ddi.lifecycle.reusable.impl.UnsettableDdiBeanImpl;
import org.priledor.beans.notification.ChangeListener;

/**
 * Holds an instant messaging address string and an optional type string. Both getters return an
 * empty string instead of null. Each setter calls ddiBeanChanged. Whether the bean counts as set
 * depends only on the address, not on the type.
 */
public class InstantMessagingBeanImpl extends UnsettableDdiBeanImpl implements
        InstantMessagingBean {

    private String stringValue = null;

    /**
     * Null means the type is unset; getType still returns an empty string in that case.
     */
    private String type;

    public InstantMessagingBeanImpl(DdiBeanFactory factory,
            ChangeListener listener) {
        super(factory, listener);
    }

    @Override
    public String getStringValue() {
        return StringUtils.defaultString(stringValue);
    }

    @Override
    public void setStringValue(String value) {
        this.stringValue = value;
        ddiBeanChanged();
    }

    @Override
    public boolean isSetType() {
        // Only a null type counts as unset, so an empty type string set explicitly still reports
        // true.
        if (type != null) {
            return true;
        }
        return false;
    }

    @Override
    public String getType() {
        return StringUtils.defaultString(this.type);
    }

    @Override
    public void setType(String value) {
        this.type = value;
        ddiBeanChanged();
    }

    @Override
    protected boolean internalIsSet() {
        // For example, with a type set and stringValue null or empty, the bean reports itself as
        // not set.
        return !StringUtils.isEmpty(this.stringValue);
    }

}
