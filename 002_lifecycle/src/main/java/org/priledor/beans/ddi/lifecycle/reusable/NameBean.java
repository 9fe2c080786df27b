package org.priledor.beans.ddi.lifecycle.reusable;

/**
 * A name in one language.
 */
public interface NameBean extends LanguageKeyedBean {
	public abstract String getStringValue();
	public abstract void setStringValue(String value);
}
