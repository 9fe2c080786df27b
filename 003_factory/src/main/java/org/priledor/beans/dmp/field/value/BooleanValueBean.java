package org.priledor.beans.dmp.field.value;

import org.priledor.beans.dmp.FieldValueBean;

/**
 * The value of a boolean field.
 */
public interface BooleanValueBean extends FieldValueBean {

	public Boolean getValue();

	public void setValue(Boolean value);

	public boolean isSetValue();

}
