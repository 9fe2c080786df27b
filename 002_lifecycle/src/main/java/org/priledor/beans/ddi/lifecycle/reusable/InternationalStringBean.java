package org.priledor.beans.ddi.lifecycle.reusable;

/**
 * A plain string in one language.
 */
public interface InternationalStringBean extends LanguageKeyedBean {
	public abstract String getStringValue();
	public abstract void setStringValue(String value);
}
