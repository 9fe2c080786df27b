package org.priledor.beans.ddi.lifecycle.reusable;

import org.priledor.beans.ddi.lifecycle.UnsettableDdiBean;

/**
 * A value taken from a code list.
 */
public interface CodeValueBean extends UnsettableDdiBean {
	public abstract String getStringValue();
	public abstract void setStringValue(String value);
}
