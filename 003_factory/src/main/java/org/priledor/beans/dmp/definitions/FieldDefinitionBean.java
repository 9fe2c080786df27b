package org.priledor.beans.dmp.definitions;

import org.priledor.beans.dmp.FieldValueBean;

public interface FieldDefinitionBean<R extends FieldValueBean> extends TopicDefinitionBean {

	/**
	 * @return the interface of the value a field of this definition holds
	 */
	public Class<R> getRepresentation();

}
