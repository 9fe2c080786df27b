/*
 * Deprecated holder of a string value tagged with a programming language name. Both setters store
 * their argument as given, the getters turn null into an empty string, and only the string value
 * decides whether the bean as a whole counts as set.
 */
package org.priledor.beans.ddi.lifecycle.reusable.impl;

import org.apache.commons.lang3.StringUtils;
import org.priledor.beans.ddi.lifecycle.factory.DdiBeanFactory;
import org.priledor.beans.ddi.lifecycle.reusable.ProgrammingLanguageCodeBean;
import org.priledor.beans.notification.ChangeListener;

@Deprecated
public class ProgrammingLanguageCodeBeanImpl extends UnsettableDdiBeanImpl implements ProgrammingLanguageCodeBean {
	
	private String programmingLanguage   = null;
	private String stringValue           = null;
	
	public ProgrammingLanguageCodeBeanImpl(DdiBeanFactory factory, ChangeListener listener){
		super(factory, listener);
	}
	
	@Override
	public String getProgrammingLanguage() {
		return StringUtils.defaultString(this.programmingLanguage);
	}

	@Override
	public void setProgrammingLanguage(String val) {
		this.programmingLanguage = val;
	}

	@Override
	public boolean isSetProgrammingLanguage() {
		// A non-null but empty language still counts as set here, whereas an empty string value
		// leaves internalIsSet false.
		if( this.programmingLanguage != null ){
			return true;
		} else {
			return false;
		}
	}

	@Override
	public String getStringValue() {
		return StringUtils.defaultString(this.stringValue);
	}

	@Override
	public void setStringValue(String val) {
		this.stringValue = val;
		
	}

	@Override
	protected boolean internalIsSet() {
		return !StringUtils.isEmpty(this.stringValue);
	}

}
