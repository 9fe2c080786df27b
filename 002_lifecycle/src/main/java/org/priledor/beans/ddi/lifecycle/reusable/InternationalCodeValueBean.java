package org.priledor.beans.ddi.lifecycle.reusable;

/**
 * International strings taken from a code list, with the list's id, version and agency.
 */
public interface InternationalCodeValueBean extends InternationalStringValueBean {
	public abstract void setCodeListID(String id);
	public abstract boolean isSetCodeListID();
	public abstract String getCodeListID();
	public abstract void setCodeListVersion(String version);
	public abstract boolean isSetCodeListVersion();
	public abstract String getCodeListVersion();
	public abstract void setCodeListAgency(String agency);
	public abstract boolean isSetCodeListAgency();
	public abstract String getCodeListAgency();
}
