package org.priledor.beans.serialization.xml;

import org.apache.xmlbeans.XmlObject;
import org.priledor.beans.serialization.SourceCaster;

/**
 * Adapts the xmlbeans utility caster to the SourceCaster interface; both methods only delegate.
 */
public class XmlObjectCaster implements SourceCaster<XmlObject> {

	public final boolean canCast(
			Class<? extends XmlObject> targetClass, XmlObject source) {
		return org.priledor.util.xmlbeans.XmlObjectCaster.canCast(
				targetClass, source, true);
	}

	@SuppressWarnings("unchecked")
	public final <S extends XmlObject> S castSource(
			Class<S> targetClass, XmlObject source) {
		// Unchecked: the delegate's result is taken to be an instance of targetClass.
		return (S)org.priledor.util.xmlbeans.XmlObjectCaster.cast(
				targetClass, source);
	}

}
