/*
 * Interface for a URI string with an optional public flag that can be tested apart from its value.
 */
package org.priledor.beans.ddi.lifecycle.physicalinstance;

import org.priledor.beans.ddi.lifecycle.UnsettableDdiBean;

public interface URIBean
    extends UnsettableDdiBean
{
    boolean isSetPublic();

    boolean isPublic();

    void setPublic(boolean value);

    String getStringValue();

    void setStringValue(String value);
}
