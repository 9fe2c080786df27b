/*
 * Adapts the static helpers of the same-named class in org.priledor.util.xmlbeans to the
 * SourceCaster interface, so each method forwards its arguments there.
 */
package org.priledor.beans.serialization.xml;

import org.apache.xmlbeans.XmlObject;
import org.priledor.beans.serialization.SourceCaster;

public class XmlObjectCaster implements SourceCaster<XmlObject> {

	public final boolean canCast(
			Class<? extends XmlObject> targetClass, XmlObject source) {
		// The third argument is fixed at true, so callers of this adapter cannot choose it.
		return org.priledor.util.xmlbeans.XmlObjectCaster.canCast(
				targetClass, source, true);
	}

	public final <S extends XmlObject> S castSource(
			Class<S> targetClass, XmlObject source) {
		return org.priledor.util.xmlbeans.XmlObjectCaster.cast(
				targetClass, source);
	}

}
