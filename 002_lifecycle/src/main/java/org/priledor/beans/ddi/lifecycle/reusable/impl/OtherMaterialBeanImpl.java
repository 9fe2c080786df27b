/*
 * Identifiable bean describing other material: a language, a type string, a citation, external URL
 * and URN references, and a MIME type. Each setter records its value and calls change(). The URL,
 * URN and MIME setters do so only when CompareUtil reports a different value, while the lang and
 * type setters always do. Getters return empty strings for null, except getType. The citation is
 * built in the constructor from the same initializer and factory, with this bean passed in.
 */
package org.priledor.beans.ddi.lifecycle.reusable.impl;

import org.apache.commons.lang3.StringUtils;
import org.priledor.beans.ddi.lifecycle.factory.DdiBeanFactory;
import org.priledor.beans.ddi.lifecycle.reusable.IdentifiableBean;
import org.priledor.beans.ddi.lifecycle.reusable.OtherMaterialBean;
import org.priledor.beans.ddi.lifecycle.utility.CompareUtil;
import org.priledor.beans.impl.MutableBeanInitializer;
import org.priledor.ddi_3_1.util.DdiClass;
import org.priledor.ddi_3_1.util.URN;

public class OtherMaterialBeanImpl extends AbstractIdentifiableBeanImpl implements
		OtherMaterialBean {
	
	private String lang;
	/**
	 * Starts as "" rather than null; getType returns the field as is, so it yields null only after
	 * setType(null).
	 */
	private String type="";
	private CitationBeanImpl citation;
	private String externalURL;
	private String externalURN;
	private String mimeType;
	
	public OtherMaterialBeanImpl(Boolean isNewInstance, URN urn, MutableBeanInitializer beanInitializer, DdiBeanFactory beanFactory) {
		super(isNewInstance, urn,beanInitializer,beanFactory);
		// The citation is created before any setter can run and is never reassigned, so
		// getCitation never returns null.
		this.citation = new CitationBeanImpl(beanInitializer, beanFactory, this);
	}

	@Override
	public void doChangeReference(
			IdentifiableBean toDerefer,
			IdentifiableBean toRefer) {
		
	}

	@Override
	protected void doRemoveReference(IdentifiableBean toRemove) {
		
	}

	@Override
	public DdiClass getDdiClass() {
		return DdiClass.OtherMaterial;
	}

	@Override
	public Class<? extends IdentifiableBean> getBeanType() {
		return OtherMaterialBean.class;
	}

	@Override
	public boolean isSetLang() {
		// Unlike the URL, URN and MIME checks, an empty lang string counts as set here; only null
		// is unset.
		if (this.lang != null) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	public void setLang(String lang) {
		this.lang = lang;
		this.change();
		
	}

	@Override
	public String getLang() {
		return StringUtils.defaultString(this.lang);
	}

	@Override
	public void setType(String type) {
		this.type = type;
		this.change();
	}

	@Override
	public String getType() {
		return this.type;
	}

	@Override
	public CitationBeanImpl getCitation() {
		return this.citation;
	}

	@Override
	public boolean isSetExternalURLReference() {
		// For example, after setExternalURLReference("") this returns false and the getter returns
		// "".
		return !StringUtils.isEmpty(this.externalURL);
	}

	@Override
	public String getExternalURLReference() {
		return StringUtils.defaultString(this.externalURL);
	}

	@Override
	public void setExternalURLReference(String value) {
		if (CompareUtil.areDifferentValues(this.externalURL, value)) {
			this.externalURL = value;
			this.change();
		}
	}

	@Override
	public boolean isSetExternalURNReference() {
		return !StringUtils.isEmpty(this.externalURN);
	}

	@Override
	public String getExternalURNReference() {
		return StringUtils.defaultString(this.externalURN);
	}

	@Override
	public void setExternalURNReference(String value) {
		if (CompareUtil.areDifferentValues(this.externalURN, value)) {
			this.externalURN = value;
			this.change();
		}
	}

	@Override
	public boolean isSetMIMEType() {
		return !StringUtils.isEmpty(this.mimeType);
	}

	@Override
	public String getMIMEType() {
		return StringUtils.defaultString(this.mimeType);
	}

	@Override
	public void setMIMEType(String value) {
		if (CompareUtil.areDifferentValues(this.mimeType, value)) {
			this.mimeType = value;
			this.change();
		}
	}
	
	
}
