/*
 * Defines a field topic. Besides the occurrence rules it inherits, it records which value
 * interface a field of this definition holds, and FieldBeanImpl uses that interface to choose the
 * value object it creates.
 */
package org.priledor.beans.dmp.definitions.impl;

import org.priledor.beans.IdentifiableBean;
import org.priledor.beans.dmp.FieldValueBean;
import org.priledor.beans.dmp.definitions.FieldDefinitionBean;
import org.priledor.beans.dmp.definitions.TopicDefinitionBean;
import org.priledor.beans.impl.MutableBeanInitializer;

public class FieldDefinitionBeanImpl<R extends FieldValueBean> extends TopicDefinitionBeanImpl implements FieldDefinitionBean<R> {

	/**
	 * One of the value interfaces, such as StringValueBean or StringBeanList; it is set once at
	 * construction and never changed.
	 */
	private final Class<R> representation;

	public FieldDefinitionBeanImpl(boolean newInstance, String id, String containerId, MutableBeanInitializer initializer,
			Class<R> representation, TopicDefinitionBean parent) {
		super(newInstance, id, containerId, initializer, parent);
		this.representation = representation;
	}

	@Override
	public Class<R> getRepresentation() {
		return representation;
	}

	@Override
	public Class<? extends IdentifiableBean> getBeanType() {
		return FieldDefinitionBean.class;
	}

}
