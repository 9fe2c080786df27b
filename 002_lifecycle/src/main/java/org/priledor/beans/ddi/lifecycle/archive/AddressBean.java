/*
 * Describes a postal address: type, privacy, street lines, city, state and postal code, all held
 * as strings, with an isSet check for every value except the lines array.
 */
package org.priledor.beans.ddi.lifecycle.archive;

import org.priledor.beans.ddi.lifecycle.UnsettableDdiBean;

public interface AddressBean extends UnsettableDdiBean {

    String getType();

    void setType(String value);

    boolean isSetType();

    String getPrivacy();

    void setPrivacy(String value);

    boolean isSetPrivacy();

    String[] getLines();

    void setLines(String[] inValue);

    String getCity();

    void setCity(String inValue);

    boolean isSetCity();

    String getState();

    void setState(String inValue);

    boolean isSetState();

    String getPostal();

    void setPostal(String inValue);

    boolean isSetPostal();

}
