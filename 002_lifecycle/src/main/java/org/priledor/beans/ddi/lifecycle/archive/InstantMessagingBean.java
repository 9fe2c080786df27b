package org.priledor.beans.ddi.lifecycle.archive;

import org.priledor.beans.ddi.lifecycle.UnsettableDdiBean;

/**
 * An instant messaging address as an unsettable DDI bean: a string value plus an optional type
 * that has an isSet check.
 */
public interface InstantMessagingBean extends UnsettableDdiBean {

    boolean isSetType();

    String getType();

    void setType(String type);

    String getStringValue();

    void setStringValue(String stringValue);

}
