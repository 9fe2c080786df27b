/*
 * Adapts XmlObjectCaster to the SourceCaster contract: castSource delegates the cast of a source
 * to a target class, and canCast reports whether that cast is possible.
 */
package org.priledor.beans.serialization.xml;

import org.apache.xmlbeans.XmlObject;
import org.priledor.beans.serialization.SourceCaster;
import org.priledor.util.xmlbeans.XmlObjectCaster;

public class XmlSourceObjectCaster<X extends XmlObject>
  implements SourceCaster<X> {

  public final boolean canCast(Class<? extends XmlObject> targetClass,
                               XmlObject source) {
    return XmlObjectCaster.canCast(targetClass, source, true);
  }

  @Override
  public final <S extends X> S castSource(Class<S> targetClass, X source) {
    return XmlObjectCaster.cast(targetClass, source);
  }

}
