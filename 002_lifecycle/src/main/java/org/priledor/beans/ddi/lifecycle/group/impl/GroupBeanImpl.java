/*
 * Stores six optional group codes, one field per kind, each read as set when it is not null. Every
 * setter and unsetter writes its field and then calls change() from the base class, without
 * comparing against the old value. So setting the same code twice, or unsetting a code that is
 * already unset, still reports a change each time. Passing null to a setter leaves isSetX false,
 * the same state unsetX produces. Both reference hooks are empty, so the codes are never touched
 * when other beans are swapped or removed.
 */
package org.priledor.beans.ddi.lifecycle.group.impl;

import org.priledor.beans.ddi.lifecycle.factory.DdiBeanFactory;
import org.priledor.beans.ddi.lifecycle.group.DataSetGroupCode;
import org.priledor.beans.ddi.lifecycle.group.GeographyGroupCode;
import org.priledor.beans.ddi.lifecycle.group.GroupBean;
import org.priledor.beans.ddi.lifecycle.group.InstrumentGroupCode;
import org.priledor.beans.ddi.lifecycle.group.LanguageGroupCode;
import org.priledor.beans.ddi.lifecycle.group.PanelGroupCode;
import org.priledor.beans.ddi.lifecycle.group.TimeGroupCode;
import org.priledor.beans.ddi.lifecycle.reusable.IdentifiableBean;
import org.priledor.beans.ddi.lifecycle.reusable.impl.AbstractMaintainableBeanImpl;
import org.priledor.beans.impl.MutableBeanInitializer;
import org.priledor.ddi_3_1.util.DdiClass;
import org.priledor.ddi_3_1.util.URN;

/**
 * Implementation of the group bean: a maintainable with six optional group codes.
 */
public class GroupBeanImpl extends AbstractMaintainableBeanImpl implements GroupBean
{
    /** Each group code is null while it is not set. */
    private TimeGroupCode time;
    /**
     * Like time, these stay null until their setter is called with a value.
     */
    private InstrumentGroupCode instrument;
    private PanelGroupCode panel;
    private GeographyGroupCode geography;
    private DataSetGroupCode dataSet;
    private LanguageGroupCode language;

    public GroupBeanImpl(Boolean isNewInstance, URN urn,
            MutableBeanInitializer beanInit,
            DdiBeanFactory beanFactory)
    {
        super(isNewInstance, urn, beanInit, beanFactory);
    }

    @Override
    public boolean isSetTime()
    {
        return time != null;
    }

    @Override
    public TimeGroupCode getTime()
    {
        return time;
    }

    @Override
    public void setTime(TimeGroupCode value)
    {
        // The field is written before change() runs, so when change() runs the bean already holds
        // the new code.
        time = value;
        change();
    }

    @Override
    public void unsetTime()
    {
        // This runs even when time is already null, so a second unset reports another change.
        time = null;
        change();
    }

    @Override
    public boolean isSetInstrument()
    {
        return instrument != null;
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
        // Unlike CategoryBeanImpl.setMissing, there is no check that the value differs.
        change();
    }

    @Override
    public void unsetInstrument()
    {
        instrument = null;
        change();
    }

    @Override
    public boolean isSetPanel()
    {
        return panel != null;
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
    public void unsetPanel()
    {
        // After this, getPanel returns null and isSetPanel returns false.
        panel = null;
        change();
    }

    @Override
    public boolean isSetGeography()
    {
        return geography != null;
    }

    @Override
    public GeographyGroupCode getGeography()
    {
        return geography;
    }

    @Override
    public void setGeography(GeographyGroupCode value)
    {
        // A null value here gives the same state as unsetGeography.
        geography = value;
        change();
    }

    @Override
    public void unsetGeography()
    {
        geography = null;
        change();
    }

    @Override
    public boolean isSetDataSet()
    {
        return dataSet != null;
    }

    @Override
    public DataSetGroupCode getDataSet()
    {
        return dataSet;
    }

    @Override
    public void setDataSetGroupCode(DataSetGroupCode value)
    {
        // The setter is named setDataSetGroupCode while the getter, test and unsetter use DataSet.
        dataSet = value;
        change();
    }

    @Override
    public void unsetDataSet()
    {
        dataSet = null;
        change();
    }

    @Override
    public boolean isSetLanguage()
    {
        return language != null;
    }

    @Override
    public LanguageGroupCode getLanguage()
    {
        return language;
    }

    @Override
    public void setLanguageGroupCode(LanguageGroupCode value)
    {
        // The language setter and unsetter both carry GroupCode in their names, unlike getLanguage
        // and isSetLanguage.
        language = value;
        change();
    }

    @Override
    public void unsetLanguageGroupCode()
    {
        language = null;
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
        return DdiClass.Group;
    }

    @Override
    public Class<? extends IdentifiableBean> getBeanType()
    {
        // The interface is returned, not this implementation class.
        return GroupBean.class;
    }
}
