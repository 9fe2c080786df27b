/*
 * Contract for turning an IdentifiableBean into a source object, either a new one of a given class
 * or one passed in.
 */
package org.priledor.beans.serialization;

import org.priledor.beans.IdentifiableBean;

public interface Serializer<Source> {

	<S extends Source> S serialize(Class<S> sourceClass, IdentifiableBean bean);
	
	void serialize(Source source, IdentifiableBean bean);
	
	Class<? extends Source> getSourceClass(IdentifiableBean bean);
	
}
