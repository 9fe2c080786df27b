package org.priledor.beans;

/**
 * A bean that is maintained formally within a registry / repository. MaintainableBeans are also subject to the following
 * criteria:
 * <ul>
 * <li>Must be versionable
 * <li>Implement a notion of Deletion - marking of a resource or version as deleted
 * </ul>
 * 
 */
public interface MaintainableBean extends VersionableBean {

    /**
     * A boolean flag indicating whether this Bean is finalized / was published. This does not refer to whether the Bean
     * is accessible via remote Publication.
     * 
     * @return true if the Bean is published
     */
    public boolean getIsPublished();

    /**
     * Indicate whether the Bean is published
     * 
     * @param isPublished must indicate whether the Bean is published
     */
    public void setIsPublished(boolean isPublished);

    /**
     * A boolean flag indicating whether isPublished is set
     * 
     * @return true if the isPublished is set
     */
    public boolean isSetIsPublished();

    /**
     * "Un-set" any value for isPublished
     */
    public void unSetIsPublished();

}
