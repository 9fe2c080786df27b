package org.priledor.beans.ddi.lifecycle.datacollection;

import org.priledor.beans.ddi.lifecycle.UnsettableDdiBean;
import org.priledor.beans.ddi.lifecycle.reusable.CitationBean;

/**
 * OriginBean describes the specific source of the data, including where (i.e.,
 * the URL) the data currently resides. It may also be used for instances where
 * new data is being appended to the existing entry. It must either contain a
 * citation or the URL.
 */
public interface OriginBean
extends UnsettableDdiBean {

    /**
     * getCitation allows acquiring a reference to the CitationBean.
     *
     * @return a reference to a CitationBean
     */
    public CitationBean getCitation();

    /**
     * isSetOriginLocation allows to determine if the attribute originLocation
     * is currently set in this bean. 
     *
     * @return true if the variable originLocation is currently set
     */
    public boolean isSetOriginLocation();

    /**
     * getOriginLocation allows acquiring a reference to the variable
     * originLocation associated with this OriginBean instance.
     *
     * originLocation holds the URL to the origin of this current data
     * source.
     *
     * @return a reference to a String.
     */
    public String getOriginLocation();

    /**
     * unsetOriginLocation allows the disengagement of the variable
     * originLocation from the current bean.
     */
    public void unsetOriginLocation();

    /**
     * setOriginLocation allows the definition of the variable
     * originLocation associated with this OriginBean instance.
     *
     * originLocation holds the URL to the origin of this current data
     * source.
     *
     * @param originLocation the string holding the URL to the origin
     * of this current data source
     */
    public void setOriginLocation(
        String originLocation);

}
