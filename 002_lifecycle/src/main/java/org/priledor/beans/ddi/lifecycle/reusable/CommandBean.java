/*
 * Pairs an optional formal language with an optional command text, and each has its own set test
 * and unset. The language getter and setter names must be matched exactly as they are declared
 * here.
 */
package org.priledor.beans.ddi.lifecycle.reusable;

import org.priledor.beans.ddi.lifecycle.UnsettableDdiBean;

/**
 * A command text in a formal language.
 */
public interface CommandBean extends UnsettableDdiBean {
	public abstract boolean isSetFormalLanguage();
	public abstract String getFormaLanguage();
	public abstract void setFormalLangauge(String formalLanguage);
	public abstract void unsetFormalLanguage();
	public abstract boolean isSetCommandText();
	public abstract String getCommandText();
	public abstract void setCommandText(String text);
	public abstract void unsetCommandText();
}
