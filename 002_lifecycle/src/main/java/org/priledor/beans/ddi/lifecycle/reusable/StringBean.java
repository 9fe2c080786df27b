package org.priledor.beans.ddi.lifecycle.reusable;

import org.priledor.beans.ddi.lifecycle.UnsettableDdiBean;

/**
 * A plain string value.
 */
public interface StringBean extends UnsettableDdiBean {
	
	/**
	 *  Return the string value.
	 * 
	 * @return The value.
	 */
	public abstract String getValue();

	/**
	 * Set the string value.
	 * 
	 * @param value Value to set.
	 */
	public abstract void setValue(String value);
	
}
