package org.priledor.beans.serialization;

import org.priledor.beans.IdentifiableBean;

/**
 * Copies a bean's properties onto an existing Source object.
 */
public interface Populator<Source> {
	/**
	 * Populates the source transfer object with properties of the bean.
	 *
	 * @param source	source object to be populated.
	 * @param bean 		bean to populate the source object.
	 */
	void populate(Source source, IdentifiableBean bean);
}
