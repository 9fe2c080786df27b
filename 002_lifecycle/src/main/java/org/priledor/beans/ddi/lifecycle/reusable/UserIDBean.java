/*
 * User identifier made of a string value and an optional type string; isSetType reports whether
 * that type is present.
 */
package org.priledor.beans.ddi.lifecycle.reusable;

import org.priledor.beans.ddi.lifecycle.UnsettableDdiBean;

public interface UserIDBean extends UnsettableDdiBean {

	public abstract String getStringValue();

	public abstract void setStringValue(String value);

	public abstract String getType();

	public abstract void setType(String value);

	public abstract boolean isSetType();

}
