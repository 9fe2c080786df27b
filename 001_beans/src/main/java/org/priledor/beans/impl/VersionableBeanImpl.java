package org.priledor.beans.impl;

import java.util.Date;

import org.apache.commons.lang3.StringUtils;
import org.priledor.beans.VersionableBean;

/**
 * Implementation of {@link VersionableBean}
 * 
 * 
 */
public abstract class VersionableBeanImpl extends NamableBeanImpl implements VersionableBean {

    private String version;
    private Date validFrom;
    private Date validTo;
    private Date versionDate;

    /**
     * Instantiates a new versionable bean
     * 
     * @param id
     *            - id of Bean to create
     * @param containerId
     *            - id of container of object to create
     */
    public VersionableBeanImpl(boolean newInstance, String id, String containerId, MutableBeanInitializer initializer) {
        super(newInstance, id, containerId, initializer);
    }

    public VersionableBeanImpl(boolean newInstance, String id, MutableBeanInitializer initializer) {
        super(newInstance, id, initializer);
    }

    /**
     * Each setter and unset calls change(), even when the value is unchanged; setVersion(null)
     * brings back the default.
     */
    public void setVersion(String version) {
        this.version = version;
        change();
    }

    @Override
    public String getVersion() {
        // Only null reads as 1.0.0; an empty string is returned unchanged.
        return StringUtils.defaultString(version, "1.0.0");
    }

    /**
     * Sets the version without raising a change, as a deserializer does while it populates.
     */
    public void initSetVersion(String version) {
        this.version = version;
    }

    /**
     * The date of this version; null when unset.
     */
    public Date getVersionDate() {
        return versionDate;
    }

    /**
     * Sets the version date without raising a change.
     */
    public void initSetVersionDate(Date versionDate) {
        this.versionDate = versionDate;
    }

    @Override
    public Date getValidFrom() {
        return validFrom;
    }

    @Override
    public void setValidFrom(Date date) {
        this.validFrom = date;
        change();
    }

    @Override
    public boolean isSetValidFrom() {
        // A date counts as set exactly when it is non-null, so setValidFrom(null) acts like
        // unSetValidFrom.
        if (validFrom != null) {
            return true;
        }
        else {
            return false;
        }
    }

    @Override
    public void unSetValidFrom() {
        this.validFrom = null;
        change();
    }

    @Override
    public Date getValidTo() {
        return validTo;
    }

    @Override
    public void setValidTo(Date date) {
        this.validTo = date;
        change();
    }

    @Override
    public boolean isSetValidTo() {
        if (validTo != null) {
            return true;
        }
        else {
            return false;
        }
    }

    @Override
    public void unSetValidTo() {
        this.validTo = null;
        change();
    }

}
