/*
 * Holds the same six group codes as GroupBeanImpl on a versionable base, with only getters and
 * setters. Each code is null until set. There is no isSet or unset method, so a code is cleared
 * only by passing null to its setter, and callers test the getter for null. Every setter writes
 * its field and then calls change() with no comparison against the old value. Both reference hooks
 * are empty.
 */
package org.priledor.beans.ddi.lifecycle.group.impl;

import org.priledor.beans.ddi.lifecycle.factory.DdiBeanFactory;
import org.priledor.beans.ddi.lifecycle.group.DataSetGroupCode;
import org.priledor.beans.ddi.lifecycle.group.GeographyGroupCode;
import org.priledor.beans.ddi.lifecycle.group.InstrumentGroupCode;
import org.priledor.beans.ddi.lifecycle.group.LanguageGroupCode;
import org.priledor.beans.ddi.lifecycle.group.PanelGroupCode;
import org.priledor.beans.ddi.lifecycle.group.SubGroupBean;
import org.priledor.beans.ddi.lifecycle.group.TimeGroupCode;
import org.priledor.beans.ddi.lifecycle.reusable.IdentifiableBean;
import org.priledor.beans.ddi.lifecycle.reusable.impl.AbstractVersionableBeanImpl;
import org.priledor.beans.impl.MutableBeanInitializer;
import org.priledor.ddi_3_1.util.DdiClass;
import org.priledor.ddi_3_1.util.URN;

/**
 * Implementation of the sub group bean: a versionable with six group codes, which read null
 * until set.
 */
public class SubGroupBeanImpl extends AbstractVersionableBeanImpl implements SubGroupBean
{
    /** Each group code is null while it is not set. */
    private TimeGroupCode time;
    private InstrumentGroupCode instrument;
    private PanelGroupCode panel;
    private GeographyGroupCode geography;
    private DataSetGroupCode dataSet;
    private LanguageGroupCode language;

    public SubGroupBeanImpl(Boolean isNewInstance, URN urn,
            MutableBeanInitializer beanInit,
            DdiBeanFactory beanFactory)
    {
        // All identity and change handling comes from the versionable base class; this class adds
        // only the six fields.
        super(isNewInstance, urn, beanInit, beanFactory);
    }

    @Override
    public TimeGroupCode getTime()
    {
        return time;
    }

    @Override
    public void setTime(TimeGroupCode value)
    {
        time = value;
        // Setting the same code again still calls change().
        change();
    }

    @Override
    public InstrumentGroupCode getInstrument()
    {
        return instrument;
    }

    @Override
    public void setInstrument(InstrumentGroupCode value)
    {
        instrument = value;
        change();
    }

    @Override
    public PanelGroupCode getPanel()
    {
        return panel;
    }

    @Override
    public void setPanel(PanelGroupCode value)
    {
        panel = value;
        change();
    }

    @Override
    public GeographyGroupCode getGeography()
    {
        return geography;
    }

    @Override
    public void setGeography(GeographyGroupCode value)
    {
        geography = value;
        // Passing null is the only way to clear geography.
        change();
    }

    @Override
    public DataSetGroupCode getDataSet()
    {
        return dataSet;
    }

    @Override
    public void setDataSetGroupCode(DataSetGroupCode value)
    {
        // The setter name carries GroupCode while the getter is getDataSet.
        dataSet = value;
        change();
    }

    @Override
    public LanguageGroupCode getLanguage()
    {
        return language;
    }

    @Override
    public void setLanguageGroupCode(LanguageGroupCode value)
    {
        language = value;
        change();
    }

    /**
     * Empty, since a group keeps no references of its own.
     */
    @Override
    protected void doChangeReference(IdentifiableBean target, IdentifiableBean replacement)
    {
    }

    @Override
    protected void doRemoveReference(IdentifiableBean target)
    {
    }

    @Override
    public DdiClass getDdiClass()
    {
        // The value is SubGroup, where GroupBeanImpl returns Group.
        return DdiClass.SubGroup;
    }

    @Override
    public Class<? extends IdentifiableBean> getBeanType()
    {
        // Callers see the SubGroupBean interface, not this implementation class.
        return SubGroupBean.class;
    }
}
