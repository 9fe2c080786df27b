package org.priledor.beans.dmp.field.value;

import org.priledor.beans.dmp.FieldValueBean;

/**
 * The value of a string field.
 */
public interface StringValueBean extends FieldValueBean {

	public String getValue();

	public void setValue(String value);

	public boolean isSetValue();

}
