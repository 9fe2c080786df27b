package org.priledor.beans.ddi.lifecycle.archive;

import org.priledor.beans.ddi.lifecycle.UnsettableDdiBean;

/**
 * A telephone number as an unsettable DDI bean, with an enum type and an enum privacy level, each
 * of which can be set, checked and unset on its own.
 */
public interface TelephoneBean extends UnsettableDdiBean {

    boolean isSetType();

    void setType(TelephoneTypeCode type);

    void unsetType();

    TelephoneTypeCode getType();

    boolean isSetPrivacy();

    void setPrivacy(PrivacyCode code);

    void unsetPrivacy();

    PrivacyCode getPrivacy();

    String getStringValue();

    void setStringValue(String stringValue);

}
