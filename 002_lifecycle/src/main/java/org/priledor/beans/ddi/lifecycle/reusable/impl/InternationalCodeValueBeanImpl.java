/*
 * Adds code-list identification, made of an ID, a version and an agency string, to the
 * language-keyed international string container it extends. All three fields follow one pattern:
 * the setter stores the value as given, isSet reports true only for a non-empty string, and the
 * getter returns an empty string in place of null.
 */
package org.priledor.beans.ddi.lifecycle.reusable.impl;

import org.apache.commons.lang3.StringUtils;
import org.priledor.beans.ddi.lifecycle.factory.DdiBeanFactory;
import org.priledor.beans.ddi.lifecycle.reusable.InternationalCodeValueBean;
import org.priledor.beans.notification.ChangeListener;

public class InternationalCodeValueBeanImpl extends InternationalStringValueBeanImpl implements InternationalCodeValueBean {

	/**
	 * All three fields start as null, so a fresh bean reports every code-list attribute as unset
	 * and returns "" from each getter.
	 */
	private String codeListID;
	private String codeListVersion;
	private String codeListAgency;
	
	public InternationalCodeValueBeanImpl(DdiBeanFactory factory, ChangeListener listener) {
		super(factory, listener);
	}



	@Override
	public void setCodeListID(String id) {
		this.codeListID = id;
	}

	@Override
	public boolean isSetCodeListID() {
		return !StringUtils.isEmpty(this.codeListID);
	}

	@Override
	public String getCodeListID() {
		return StringUtils.defaultString(codeListID);
	}

	@Override
	public void setCodeListVersion(String version) {
		this.codeListVersion = version;
	}

	@Override
	public boolean isSetCodeListVersion() {
		return !StringUtils.isEmpty(this.codeListVersion);
	}

	@Override
	public String getCodeListVersion() {
		return StringUtils.defaultString(codeListVersion);
	}

	@Override
	public void setCodeListAgency(String agency) {
		this.codeListAgency = agency;
	}

	@Override
	public boolean isSetCodeListAgency() {
		return !StringUtils.isEmpty(this.codeListAgency);
	}

	@Override
	public String getCodeListAgency() {
		return StringUtils.defaultString(codeListAgency);
	}

	

}
