package org.priledor.beans.ddi.lifecycle.reusable;

import org.priledor.beans.ddi.lifecycle.UnsettableDdiBean;

/**
 * A value with the programming language it is written in.
 */
public interface ProgrammingLanguageCodeBean extends UnsettableDdiBean {
	public abstract String getProgrammingLanguage();
	public abstract void setProgrammingLanguage(String value);
	public abstract boolean isSetProgrammingLanguage();
	public abstract String getStringValue();
	public abstract void setStringValue(String value);
}
