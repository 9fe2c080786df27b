/*
 * Binds the mutable deserializer to XmlBeans XmlObject sources and adds no behaviour of its own.
 */
package org.priledor.beans.dmp.factory.deserializer;

import org.apache.xmlbeans.XmlObject;
import org.priledor.beans.deserialization.impl.MutableDeserializerImpl;

public class DmpBeanDeserializer extends MutableDeserializerImpl<XmlObject> {
	
}
