/*
 * List of the headings and fields of a plan or heading.
 */
package org.priledor.beans.dmp;

import org.priledor.beans.BeanList;

public interface TopicList extends BeanList<TopicBean> {

}
