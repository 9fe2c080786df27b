package org.priledor.beans.dmp.field.value;

import java.util.Date;

import org.priledor.beans.dmp.FieldValueBean;

/**
 * The value of a date field.
 */
public interface DateValueBean extends FieldValueBean {

	public Date getValue();

	public void setValue(Date value);

	public boolean isSetValue();

}
