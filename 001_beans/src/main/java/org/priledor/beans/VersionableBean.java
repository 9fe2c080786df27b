package org.priledor.beans;

import java.util.Date;

/**
 * VersionableBeans are NamedDBeans that are versioned, i.e. do not need to exist in a single instance for a single scope.
 * Versionable beans are also subject to:
 * <ul>
 * <li>Requiring a semantic version string
 * <li>Being uniquely specified by taking URN, namespaceID and version together
 * <li>Being defined with a ValidFrom and ValidTo field
 * </ul>
 * 
 */
public interface VersionableBean extends NamableBean {

    /**
     * Returns a version string for the Bean. This string should be semantically meaningful.
     * 
     * The version should be a String of the form: &lt;major&gt;.&lt;minor&gt;.&lt;patch&gt;-&lt;qualifier&gt;
     * 
     * 
     * A backward compatible new feature should increment the minor version number.
     * 
     * A backward compatible bug fix should increment the patch version number.
     * 
     * Any change should increment the qualifier number.
     * 
     * Examples: 0.0.1-1, 1.0.1-3, 1.2.0-4, 2.0.0-5.
     * 
     * @return semantic version specifying the version of a Bean
     */
    public String getVersion();

    /**
     * Returns the date that this Bean was published. This date does not declare when the Bean was first defined.
     * 
     * @return The date that this Bean was published
     */
    public Date getValidFrom();

    /**
     * Sets the date that this Bean was published.
     * 
     * @param date that this Bean was published
     */
    public void setValidFrom(Date date);

    /**
     * A boolean flag indicating whether ValidFrom is set
     * 
     * @return true if the Bean was published
     */
    public boolean isSetValidFrom();

    /**
     * "Un-set" the according value for ValidFrom
     */
    public void unSetValidFrom();

    /**
     * Returns the date that this Bean was retired / is not valid anymore. If null, then this Bean is valid for all
     * time.
     * 
     * @return the date that this Bean was retired / is not valid anymore
     */
    public Date getValidTo();

    /**
     * Sets the date that this Bean was retired.
     * 
     * @param date that this Bean was retired
     */
    public void setValidTo(Date date);

    /**
     * A boolean flag indicating whether ValidTo is set
     * 
     * @return true if the Bean was retired
     */
    public boolean isSetValidTo();

    /**
     * "Un-set" the according value for ValidTo
     */
    public void unSetValidTo();

}
