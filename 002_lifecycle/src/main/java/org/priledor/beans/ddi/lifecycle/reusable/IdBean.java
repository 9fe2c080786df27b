/*
 * Holds an id string value and an optional type. Only the type has a set test, isSetType.
 */
package org.priledor.beans.ddi.lifecycle.reusable;

import org.priledor.beans.ddi.lifecycle.UnsettableDdiBean;

/**
 * An id string with a type.
 */
public interface IdBean extends UnsettableDdiBean {
	public abstract String getType();
	public abstract void setType(String type);
	public abstract boolean isSetType();
	public abstract String getStringValue();
	public abstract void setStringValue(String value);
}
