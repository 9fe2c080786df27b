/*
 * Interface that points statistics at a data file, either inline or through a
 * DataFileIdentificationBean and its URN.
 */
package org.priledor.beans.ddi.lifecycle.physicalinstance;

import org.priledor.beans.ddi.lifecycle.UnsettableDdiBean;

public interface StatisticalDataFileReferenceBean
    extends UnsettableDdiBean
{
    void setInline(boolean aValue);

    boolean isInline();

    void setDataFileIdentification(DataFileIdentificationBean aValue);

    DataFileIdentificationBean getDataFileIdentification();

    String getDataFileIdentificationUrn();
}
