/*
 * Stores a command as its text plus its formal language, both optional strings. Getters turn null
 * into an empty string through StringUtils.defaultString. Setters and unsetters call
 * ddiBeanChanged only when the stored value actually changes. The bean counts as set when either
 * field is non-null and non-empty.
 */
package org.priledor.beans.ddi.lifecycle.reusable.impl;

import org.apache.commons.lang3.StringUtils;
import org.priledor.beans.ddi.lifecycle.factory.DdiBeanFactory;
import org.priledor.beans.ddi.lifecycle.reusable.CommandBean;
import org.priledor.beans.ddi.lifecycle.utility.CompareUtil;
import org.priledor.beans.notification.ChangeListener;

public class CommandBeanImpl extends UnsettableDdiBeanImpl implements CommandBean {
	private String formalLanguage;
	private String commandText;

	public CommandBeanImpl(DdiBeanFactory factory, ChangeListener changeListener) {
		super(factory, changeListener);
	}

	@Override
	protected boolean internalIsSet() {
		if (isSetFormalLanguage() || isSetCommandText()) {
			return true;
		}
		return false;
	}

	@Override
	public boolean isSetFormalLanguage() {
		// An empty string reads as unset here, though setFormalLangauge stores it as given.
		if (formalLanguage != null && !formalLanguage.isEmpty() ) {
			return true;
		}
		return false;
	}
	
	@Override
	public String getFormaLanguage() {
		return StringUtils.defaultString(formalLanguage);
	}

	@Override
	public void setFormalLangauge(String formalLanguage) {
		// CompareUtil.areDifferentValues guards the notification, so setting the current value
		// again fires no change.
		if (CompareUtil.areDifferentValues(this.formalLanguage, formalLanguage)) {
			this.formalLanguage = formalLanguage;
			ddiBeanChanged();
		} 
	}

	@Override
	public void unsetFormalLanguage() {
		// Nulls the field only when it holds something, so a second unset does nothing and sends
		// no notification.
		if (formalLanguage != null) {
			formalLanguage = null;
			ddiBeanChanged();
		} 
	}

	@Override
	public boolean isSetCommandText() {
		if (commandText != null && !commandText.isEmpty() ) {
			return true;
		}
		return false;
	}

	@Override
	public String getCommandText() {
		return StringUtils.defaultString(commandText);
	}

	@Override
	public void setCommandText(String text) {
		if (CompareUtil.areDifferentValues(commandText, text)) {
			commandText = text;
			ddiBeanChanged();
		}
	}

	@Override
	public void unsetCommandText() {
		if (commandText != null) {
			commandText = null;
			ddiBeanChanged();
		} 
	}

}
