package org.priledor.beans.ddi.lifecycle.reusable;

/**
 * A versionable item whose parent is a scheme of type B.
 */
public interface SchemeItemBean<B extends SchemeBean> extends VersionableBean {

	/**
	 * Obtain the item scheme.
	 * 
	 * @return the parent scheme
	 */
	public abstract B getParentScheme();

	public abstract String getParentSchemeUrn();

}
