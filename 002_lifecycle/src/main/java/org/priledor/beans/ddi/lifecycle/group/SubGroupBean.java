package org.priledor.beans.ddi.lifecycle.group;

import org.priledor.beans.ddi.lifecycle.reusable.VersionableBean;
import org.priledor.ddi_3_1.util.DdiClass;

/**
 * This is the interface of a DDI Lifecycle {@code SubGroup} bean.
 * SubGroup allows organizing similar elements in Groups but within a schema
 * at the physical instance level.
 *
 */

public interface SubGroupBean extends BaseGroup, VersionableBean
{
    /**
     * This is implicitly public static final and shared by every SubGroupBean.
     */
    static final DdiClass ddiClass = DdiClass.SubGroup;

    /**
     * Unlike GroupBean, these codes have only getters and setters, with no isSet or unset methods.
     */
    TimeGroupCode getTime();

    void setTime(TimeGroupCode value);

    InstrumentGroupCode getInstrument();

    void setInstrument(InstrumentGroupCode value);

    PanelGroupCode getPanel();

    void setPanel(PanelGroupCode value);

    GeographyGroupCode getGeography();

    void setGeography(GeographyGroupCode value);

    DataSetGroupCode getDataSet();

    void setDataSetGroupCode(DataSetGroupCode value);

    LanguageGroupCode getLanguage();

    void setLanguageGroupCode(LanguageGroupCode value);
}
