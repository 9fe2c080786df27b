package org.priledor.beans.ddi.lifecycle.physicaldataproduct.impl;

import org.priledor.beans.ddi.lifecycle.adt.impl.InitializingSchemeItemList;
import org.priledor.beans.ddi.lifecycle.adt.impl.ResolvingSchemeItemListImpl;
import org.priledor.beans.ddi.lifecycle.adt.impl.SchemeItemListImpl;
import org.priledor.beans.ddi.lifecycle.factory.DdiBeanFactory;
import org.priledor.beans.ddi.lifecycle.physicaldataproduct.BaseRecordLayoutBean;
import org.priledor.beans.ddi.lifecycle.physicaldataproduct.RecordLayoutBean;
import org.priledor.beans.ddi.lifecycle.physicaldataproduct.RecordLayoutSchemeBean;
import org.priledor.beans.ddi.lifecycle.reusable.IdentifiableBean;
import org.priledor.beans.ddi.lifecycle.reusable.impl.AbstractMaintainableBeanImpl;
import org.priledor.beans.impl.MutableBeanInitializer;
import org.priledor.ddi_3_1.util.DdiClass;
import org.priledor.ddi_3_1.util.URN;

/**
 * Maintainable scheme that owns a list of record layouts.
 */
public class RecordLayoutSchemeBeanImpl extends AbstractMaintainableBeanImpl implements RecordLayoutSchemeBean {

    private final SchemeItemListImpl<RecordLayoutBean> recordLayouts;

    public RecordLayoutSchemeBeanImpl(Boolean isNewInstance, URN urn, MutableBeanInitializer beanInitializer,
            DdiBeanFactory factory) {
        super(isNewInstance, urn, beanInitializer, factory);
        // The list is keyed on this scheme's URN, so it is built after the super constructor.
        this.recordLayouts = new ResolvingSchemeItemListImpl<RecordLayoutBean>(getUrn(), RecordLayoutBean.class,
                beanInitializer, factory, this);
    }

    /**
     * The record layouts are the only layout kind this scheme holds, so this is that list as an
     * array of base layouts.
     */
    @Override
    public BaseRecordLayoutBean[] getBaseRecordLayouts() {
        RecordLayoutBean[] layouts = recordLayouts.toArray();
        BaseRecordLayoutBean[] result = new BaseRecordLayoutBean[layouts.length];
        System.arraycopy(layouts, 0, result, 0, layouts.length);
        return result;
    }

    @Override
    public InitializingSchemeItemList<RecordLayoutBean> getRecordLayouts() {
        return recordLayouts;
    }

    @Override
    protected void doChangeReference(IdentifiableBean toRemove, IdentifiableBean toAdd) {
        // does not contain reference lists so no action needed
    }

    @Override
    protected void doRemoveReference(IdentifiableBean toRemove) {
        // does not contain reference lists so no action needed
    }

    @Override
    public DdiClass getDdiClass() {
        return DdiClass.RecordLayoutScheme;
    }

    @Override
    public Class<? extends IdentifiableBean> getBeanType() {
        return RecordLayoutSchemeBean.class;
    }

}
