package org.priledor.util.xmlbeans;

import org.apache.xmlbeans.XmlObject;

/**
 * Casts XmlObjects to the generated interface a caller asks for.
 */
public final class XmlObjectCaster {

  private XmlObjectCaster() {
  }

  /**
   * @param allowNull whether a null source counts as castable (cast gives null for it)
   */
  public static boolean canCast(Class<? extends XmlObject> targetClass, XmlObject source,
                                boolean allowNull) {
    return source == null ? allowNull : targetClass.isInstance(source);
  }

  /**
   * Throws ClassCastException when the source is not an instance of the target class.
   */
  public static <T extends XmlObject> T cast(Class<T> targetClass, XmlObject source) {
    return targetClass.cast(source);
  }

}
