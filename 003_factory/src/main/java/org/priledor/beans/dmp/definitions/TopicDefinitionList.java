/*
 * Types a bean list so that it holds topic definitions, both headings and fields.
 */
package org.priledor.beans.dmp.definitions;

import org.priledor.beans.BeanList;

public interface TopicDefinitionList extends BeanList<TopicDefinitionBean> {

}
