package org.priledor.beans.dmp;

import org.priledor.beans.dmp.definitions.FieldDefinitionBean;

/**
 * A field of a plan; its definition's representation gives the class of its value.
 */
public interface FieldBean<V extends FieldValueBean> extends TopicBean {

	public FieldDefinitionBean<V> getDefinition();

	public V getValue();

}
