package org.priledor.beans.ddi.lifecycle.archive;

import org.priledor.beans.ddi.lifecycle.UnsettableDdiBean;

/**
 * A URL as an unsettable DDI bean: a string value plus a privacy level that can be set, checked
 * and unset.
 */
public interface URLBean extends UnsettableDdiBean {

    boolean isSetPrivacy();

    void setPrivacy(PrivacyCode code);

    void unsetPrivacy();

    PrivacyCode getPrivacy();

    String getStringValue();

    void setStringValue(String value);

}
