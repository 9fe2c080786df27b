package org.priledor.beans.dmp;

import org.priledor.beans.BeanList;

/**
 * The value of a text field whose definition names a content service.
 */
public interface TextBeanList extends FieldValueBean, BeanList<TextBean> {

}
