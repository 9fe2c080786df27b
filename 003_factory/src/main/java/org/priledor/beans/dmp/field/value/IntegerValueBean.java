package org.priledor.beans.dmp.field.value;

import org.priledor.beans.dmp.FieldValueBean;

/**
 * The value of an integer field.
 */
public interface IntegerValueBean extends FieldValueBean {

	public Integer getValue();

	public void setValue(Integer value);

	public boolean isSetValue();

}
