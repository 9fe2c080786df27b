package org.priledor.beans.dmp;

/**
 * A text value, held as XHTML.
 */
public interface TextBean extends FieldValueBean {

	public String getValue();

	public void setValue(String value);

	public boolean isSetValue();

}
