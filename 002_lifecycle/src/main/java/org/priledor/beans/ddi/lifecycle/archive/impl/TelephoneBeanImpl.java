package org.priledor.beans.ddi.lifecycle.archive.impl;

import org.apache.commons.lang3.StringUtils;
import org.priledor.beans.ddi.lifecycle.archive.PrivacyCode;
import org.priledor.beans.ddi.lifecycle.archive.TelephoneBean;
import org.priledor.beans.ddi.lifecycle.archive.TelephoneTypeCode;
import org.priledor.beans.ddi.lifecycle.factory.DdiBeanFactory;
import org.priledor.beans.ddi.lifecycle.reusable.impl.UnsettableDdiBeanImpl;
import org.priledor.beans.notification.ChangeListener;

/**
 * Holds a telephone number string with an optional type and privacy code, where a null field means
 * unset. The getters fall back to HOME and PUBLIC, so isSetType and isSetPrivacy are the only way
 * to tell a default from an explicit value. Every setter and unsetter calls ddiBeanChanged.
 * Whether the bean counts as set depends only on the number, not on the type or privacy.
 */
public class TelephoneBeanImpl extends UnsettableDdiBeanImpl implements
        TelephoneBean {

    private String stringValue = null;

    /**
     * Null means unset for both codes; the getters hide this by returning defaults.
     */
    private PrivacyCode privacyCode;
    private TelephoneTypeCode type;

    public TelephoneBeanImpl(DdiBeanFactory factory, ChangeListener listener) {
        super(factory, listener);
    }

    @Override
    public boolean isSetPrivacy() {
        if (this.privacyCode != null) {
            return true;
        }
        return false;
    }

    @Override
    public void setPrivacy(PrivacyCode code) {
        // Passing null has the same effect as unsetPrivacy.
        this.privacyCode = code;
        ddiBeanChanged();
    }

    @Override
    public void unsetPrivacy() {
        this.privacyCode = null;
        ddiBeanChanged();
    }

    @Override
    public PrivacyCode getPrivacy() {
        // With nothing set this returns PUBLIC; after setPrivacy(PUBLIC) it also returns PUBLIC,
        // but isSetPrivacy then reports true.
        if (this.privacyCode != null) {
            return this.privacyCode;
        }
        return PrivacyCode.PUBLIC;
    }

    @Override
    public boolean isSetType() {
        if (this.type != null) {
            return true;
        }
        return false;
    }

    @Override
    public void setType(TelephoneTypeCode type) {
        // Passing null has the same effect as unsetType.
        this.type = type;
        ddiBeanChanged();
    }

    @Override
    public void unsetType() {
        this.type = null;
        ddiBeanChanged();
    }

    @Override
    public TelephoneTypeCode getType() {
        // With nothing set this returns HOME, the first constant in TelephoneTypeCode.
        if (this.type != null) {
            return this.type;
        }
        return TelephoneTypeCode.HOME;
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
    protected boolean internalIsSet() {
        // A bean with a type or privacy but no number still reports itself as not set.
        return !StringUtils.isEmpty(this.stringValue);
    }

}
