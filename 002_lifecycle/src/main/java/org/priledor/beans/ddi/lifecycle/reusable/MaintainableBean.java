package org.priledor.beans.ddi.lifecycle.reusable;

/**
 * A versionable bean that stands alone and holds other beans.
 */
public interface MaintainableBean extends VersionableBean {
}
