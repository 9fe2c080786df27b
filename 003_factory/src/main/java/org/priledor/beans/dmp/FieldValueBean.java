package org.priledor.beans.dmp;

/**
 * The value of a field: one of the value beans of {@code org.priledor.beans.dmp.field.value}, a
 * {@link TextBean}, or a list of string or text values.
 */
public interface FieldValueBean {

}
