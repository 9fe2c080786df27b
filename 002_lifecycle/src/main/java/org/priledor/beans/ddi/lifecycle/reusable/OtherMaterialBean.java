/*
 * Other material as an identifiable bean, holding a language, a type, a citation and external URL
 * and URN references with a MIME type. Language, both references and MIME type pair get and set
 * with an isSet check; type has no such check.
 */
package org.priledor.beans.ddi.lifecycle.reusable;

import org.priledor.ddi_3_1.util.DdiClass;

public interface OtherMaterialBean extends IdentifiableBean {

	/**
	 * DDI class constant identifying this bean type as OtherMaterial.
	 */
	public static final DdiClass ddiClass = DdiClass.OtherMaterial;

	public boolean isSetLang();

	public void setLang(String lang);

	public String getLang();

	public void setType(String type);

	public String getType();

	/**
	 * There is no setter, so the citation is only reached through this getter.
	 */
	public CitationBean getCitation();

	public boolean isSetExternalURLReference();

	public String getExternalURLReference();

	public void setExternalURLReference(String value);

	public boolean isSetExternalURNReference();

	public String getExternalURNReference();

	public void setExternalURNReference(String value);

	public boolean isSetMIMEType();

	public String getMIMEType();

	public void setMIMEType(String value);

}
