/*
 * Interface describing a data file's overall structure: place of production, processing check and
 * status, case and record counts, and deprecated creation-software accessors. Most optional values
 * come as an isSet/set/get trio, so callers can tell a missing value from a default one. In the
 * implementation shown, an unset count reads as 0, so only isSet tells the two cases apart.
 */
package org.priledor.beans.ddi.lifecycle.physicalinstance;

import org.priledor.beans.ddi.lifecycle.reusable.IdentifiableBean;
import org.priledor.beans.ddi.lifecycle.reusable.SoftwareBean;
import org.priledor.beans.ddi.lifecycle.reusable.StructuredStringValueBean;
import org.priledor.ddi_3_1.util.DdiClass;

public interface GrossFileStructureBean
    extends IdentifiableBean
{
    public static final DdiClass ddiClass = DdiClass.GrossFileStructure;

    boolean isSetPlaceOfProduction();

    void setPlaceOfProduction(String value);

    String getPlaceOfProduction();

    StructuredStringValueBean getProcessingCheck();

    boolean isSetProcessingStatus();

    void setProcessingStatu(String value);

    String getProcessingStatus();

    @Deprecated
    boolean isSetCreationSoftware();

    @Deprecated
    SoftwareBean getCreationSoftware();

    @Deprecated
    void unsetCreationSoftware();

    boolean isSetCaseQuantity();

    void setCaseQuantity(int value);

    int getCaseQuantity();

    boolean isSetOverallRecordCount();

    void setOverallRecordCount(int value);

    int getOverallRecordCount();
}
