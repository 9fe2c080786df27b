package org.priledor.beans.dmp;

import org.priledor.beans.BeanList;
import org.priledor.beans.dmp.field.value.StringValueBean;

/**
 * The value of a string field whose definition names a content service.
 */
public interface StringBeanList extends FieldValueBean, BeanList<StringValueBean> {

}
