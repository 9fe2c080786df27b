/*
 * Declares the lookup that picks an XMLBeans schema type for a given XML class and bean.
 */
package org.priledor.beans.serialization.xml;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlObject;
import org.priledor.beans.IdentifiableBean;

public interface SchemaTypeFinder {

  SchemaType findSchemaType(
    Class<? extends XmlObject> xmlClass,
    IdentifiableBean identifiableBean);

}
