package org.priledor.beans.ddi.lifecycle.archive.impl;

import org.apache.commons.lang3.StringUtils;
import org.priledor.beans.ddi.lifecycle.archive.PrivacyCode;
import org.priledor.beans.ddi.lifecycle.archive.URLBean;
import org.priledor.beans.ddi.lifecycle.factory.DdiBeanFactory;
import org.priledor.beans.ddi.lifecycle.reusable.impl.UnsettableDdiBeanImpl;
import org.priledor.beans.notification.ChangeListener;

/**
 * Holds a URL string and an optional privacy code. getPrivacy returns PUBLIC while the code is
 * null, and getStringValue returns an empty string instead of null. Every mutator calls
 * ddiBeanChanged. Whether the bean counts as set depends only on the URL string.
 */
public class URLBeanImpl extends UnsettableDdiBeanImpl implements URLBean {

    private String stringValue = null;

    /**
     * Null means unset; only isSetPrivacy can tell that apart from an explicit PUBLIC.
     */
    private PrivacyCode privacyCode;

    public URLBeanImpl(DdiBeanFactory factory, ChangeListener listener) {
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
        if (this.privacyCode != null) {
            return this.privacyCode;
        }
        return PrivacyCode.PUBLIC;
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
        // A privacy code alone does not make the bean count as set.
        return !StringUtils.isEmpty(this.stringValue);
    }

}
