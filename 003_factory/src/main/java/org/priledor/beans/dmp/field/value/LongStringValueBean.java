package org.priledor.beans.dmp.field.value;

import org.priledor.beans.dmp.FieldValueBean;

/**
 * The value of a long string field.
 */
public interface LongStringValueBean extends FieldValueBean {

	public String getValue();

	public void setValue(String value);

	public boolean isSetValue();

}
