/*
 * Contract for a maintainable group bean with six optional classification codes: time, instrument,
 * panel, geography, data set and language. Each code has a test for whether it is set, a getter, a
 * setter and a way to clear it. The ddiClass constant marks implementations as DdiClass.Group.
 */
package org.priledor.beans.ddi.lifecycle.group;

import org.priledor.beans.ddi.lifecycle.reusable.MaintainableBean;
import org.priledor.ddi_3_1.util.DdiClass;

/**
 * This is the interface of a DDI Lifecycle {@code Group} bean.
 * A {@code Group} defines a collection of similar data objects.
 *
 */

public interface GroupBean extends BaseGroup, MaintainableBean
{
    /**
     * Interface fields are implicitly public static final, so this tag can be read without an
     * instance.
     */
    static final DdiClass ddiClass = DdiClass.Group;

    boolean isSetTime();

    TimeGroupCode getTime();

    void setTime(TimeGroupCode value);

    void unsetTime();

    boolean isSetInstrument();

    InstrumentGroupCode getInstrument();

    void setInstrument(InstrumentGroupCode value);

    void unsetInstrument();

    boolean isSetPanel();

    PanelGroupCode getPanel();

    void setPanel(PanelGroupCode value);

    void unsetPanel();

    boolean isSetGeography();

    GeographyGroupCode getGeography();

    void setGeography(GeographyGroupCode value);

    void unsetGeography();

    boolean isSetDataSet();

    DataSetGroupCode getDataSet();

    /**
     * Sets the value that getDataSet returns; the setter carries the GroupCode suffix, so callers
     * must use this name rather than setDataSet.
     */
    void setDataSetGroupCode(DataSetGroupCode value);

    void unsetDataSet();

    boolean isSetLanguage();

    LanguageGroupCode getLanguage();

    /**
     * Pairs with getLanguage and isSetLanguage; the setter and unset method carry the GroupCode
     * suffix.
     */
    void setLanguageGroupCode(LanguageGroupCode value);

    void unsetLanguageGroupCode();
}
