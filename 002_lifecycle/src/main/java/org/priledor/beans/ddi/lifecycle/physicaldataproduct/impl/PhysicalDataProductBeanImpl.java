/*
 * A maintainable bean that refers to two kinds of scheme by reference set rather than owning them.
 * Both sets are built in the constructor with this product passed as owner and share its
 * initializer and factory. The two reference hooks keep the sets in step when a scheme elsewhere
 * is swapped or removed: each checks the bean's kind, then acts only if that scheme is already in
 * the matching set. The class identity methods report the physical data product kind and
 * interface.
 */
package org.priledor.beans.ddi.lifecycle.physicaldataproduct.impl;

import org.priledor.beans.ddi.lifecycle.adt.impl.ReferenceSetImpl;
import org.priledor.beans.ddi.lifecycle.factory.DdiBeanFactory;
import org.priledor.beans.ddi.lifecycle.physicaldataproduct.PhysicalDataProductBean;
import org.priledor.beans.ddi.lifecycle.physicaldataproduct.PhysicalStructureSchemeBean;
import org.priledor.beans.ddi.lifecycle.physicaldataproduct.RecordLayoutSchemeBean;
import org.priledor.beans.ddi.lifecycle.reusable.IdentifiableBean;
import org.priledor.beans.ddi.lifecycle.reusable.impl.AbstractMaintainableBeanImpl;
import org.priledor.beans.impl.MutableBeanInitializer;
import org.priledor.ddi_3_1.util.DdiClass;
import org.priledor.ddi_3_1.util.URN;

/**
 * Maintainable physical data product. It holds references to physical structure schemes and
 * record layout schemes, not the schemes themselves; both sets follow a swapped or removed scheme.
 */
public class PhysicalDataProductBeanImpl extends AbstractMaintainableBeanImpl implements PhysicalDataProductBean {

    /**
     * Exposed as is by its getter, so callers add and remove schemes on this set directly.
     */
    private final ReferenceSetImpl<PhysicalStructureSchemeBean> physicalStructureSchemes;
    private final ReferenceSetImpl<RecordLayoutSchemeBean> recordLayoutSchemes;

    public PhysicalDataProductBeanImpl(Boolean isNewInstance, URN urn, MutableBeanInitializer beanInitializer,
            DdiBeanFactory factory) {
        super(isNewInstance, urn, beanInitializer, factory);
        this.physicalStructureSchemes = new ReferenceSetImpl<>(PhysicalStructureSchemeBean.class, beanInitializer, factory, this);
        this.recordLayoutSchemes = new ReferenceSetImpl<>(RecordLayoutSchemeBean.class, beanInitializer, factory, this);
    }

    @Override
    public ReferenceSetImpl<PhysicalStructureSchemeBean> getPhysicalStructureSchemeList() {
        return physicalStructureSchemes;
    }

    @Override
    public ReferenceSetImpl<RecordLayoutSchemeBean> getRecordLayoutSchemeList() {
        return recordLayoutSchemes;
    }

    @Override
    protected void doChangeReference(IdentifiableBean current, IdentifiableBean another) {
        // Both beans must be the same scheme kind; a mixed pair, for example a physical structure
        // scheme replaced by a record layout scheme, matches neither branch and changes nothing.
        if (current instanceof PhysicalStructureSchemeBean && another instanceof PhysicalStructureSchemeBean) {
            PhysicalStructureSchemeBean currScheme = (PhysicalStructureSchemeBean) current;
            // If the old scheme is not in the set, the new one is not added either, so a swap
            // never brings in a scheme that was not already referred to in some form.
            if (physicalStructureSchemes.contains(currScheme)) {
                // Done as remove then add, so the set ends up holding the new scheme in place of
                // the old one.
                physicalStructureSchemes.remove(currScheme);
                physicalStructureSchemes.add((PhysicalStructureSchemeBean) another);
            }
        } else if (current instanceof RecordLayoutSchemeBean && another instanceof RecordLayoutSchemeBean) {
            RecordLayoutSchemeBean currScheme = (RecordLayoutSchemeBean) current;
            if (recordLayoutSchemes.contains(currScheme)) {
                recordLayoutSchemes.remove(currScheme);
                recordLayoutSchemes.add((RecordLayoutSchemeBean) another);
            }
        }
    }

    @Override
    protected void doRemoveReference(IdentifiableBean toRemove) {
        // Each scheme kind is checked against its own set only; a bean of any other type is
        // ignored.
        if (toRemove instanceof PhysicalStructureSchemeBean) {
            // The contains check means remove runs only for a scheme this product actually refers
            // to.
            if (physicalStructureSchemes.contains((PhysicalStructureSchemeBean) toRemove)) {
                physicalStructureSchemes.remove((PhysicalStructureSchemeBean) toRemove);
            }
        } else if (toRemove instanceof RecordLayoutSchemeBean) {
            if (recordLayoutSchemes.contains((RecordLayoutSchemeBean) toRemove)) {
                recordLayoutSchemes.remove((RecordLayoutSchemeBean) toRemove);
            }
        }
    }

    @Override
    public DdiClass getDdiClass() {
        return DdiClass.PhysicalDataProduct;
    }

    @Override
    public Class<? extends IdentifiableBean> getBeanType() {
        return PhysicalDataProductBean.class;
    }

}
