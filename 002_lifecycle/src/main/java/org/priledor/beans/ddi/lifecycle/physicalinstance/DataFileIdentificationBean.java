/*
 * Interface that identifies a data file by an is-master flag, location strings, and lists of path
 * and URI beans. isSetIsMaster reports whether the flag was given explicitly.
 */
package org.priledor.beans.ddi.lifecycle.physicalinstance;

import java.util.List;

import org.priledor.beans.ddi.lifecycle.adt.DdiBeanList;
import org.priledor.beans.ddi.lifecycle.reusable.IdentifiableBean;
import org.priledor.ddi_3_1.util.DdiClass;

public interface DataFileIdentificationBean
    extends IdentifiableBean
{
    public static final DdiClass ddiClass = DdiClass.DataFileIdentification;

    boolean isSetIsMaster();

    boolean getIsMaster();

    void setIsMaster(boolean aValue);

    List<String> getLocation();

    DdiBeanList<PathBean> getPath();

    DdiBeanList<URIBean> getURI();
}
