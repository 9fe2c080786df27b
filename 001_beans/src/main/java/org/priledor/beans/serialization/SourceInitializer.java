/*
 * Contract for creating a source object of a given class for a bean.
 */
package org.priledor.beans.serialization;

import org.priledor.beans.IdentifiableBean;

public interface SourceInitializer<Source> {

	Source initializeSource(Class<? extends Source> sourceClass, IdentifiableBean bean);

}
