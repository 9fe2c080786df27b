package org.priledor.beans.ddi.lifecycle.reusable;

import org.priledor.beans.ddi.lifecycle.UnsettableDdiBean;

/**
 * The version of an object.
 */
public interface VersionBean extends UnsettableDdiBean {
	
	/**
	 * The object version.
	 * 
	 * @return Returns the version.
	 */
	public abstract String getStringValue();

	/**
	 * The object version.
	 * 
	 * @param version
	 *            The version to set.
	 */
	public abstract void setStringValue(String version);

}
