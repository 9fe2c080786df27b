/*
 * A full record layout: on top of the base structure and segment it keeps a name-on-first-row
 * flag, a character set code, an array base, a default variable scheme and a list of data items.
 * Simple setters announce through change() only on a real change. The reference hooks first let
 * the base class handle physical structures, then retarget or clear the default variable scheme,
 * or walk every data item and retarget or clear each variable reference that points at the bean in
 * question. Data items are built by the list's createNew so each one is a DataItemBeanImpl whose
 * reference can be reached.
 */
package org.priledor.beans.ddi.lifecycle.physicaldataproduct.impl;

import org.priledor.beans.ddi.lifecycle.adt.impl.DdiBeanListImpl;
import org.priledor.beans.ddi.lifecycle.factory.DdiBeanFactory;
import org.priledor.beans.ddi.lifecycle.logicalproduct.VariableBean;
import org.priledor.beans.ddi.lifecycle.logicalproduct.VariableSchemeBean;
import org.priledor.beans.ddi.lifecycle.physicaldataproduct.DataItemBean;
import org.priledor.beans.ddi.lifecycle.physicaldataproduct.RecordLayoutBean;
import org.priledor.beans.ddi.lifecycle.reusable.IdentifiableBean;
import org.priledor.beans.ddi.lifecycle.reusable.impl.CodeValueBeanImpl;
import org.priledor.beans.ddi.lifecycle.reusable.impl.ReferenceBeanImpl;
import org.priledor.beans.ddi.lifecycle.utility.CompareUtil;
import org.priledor.beans.exceptions.ResolverException;
import org.priledor.beans.impl.MutableBeanInitializer;
import org.priledor.ddi_3_1.util.DdiClass;
import org.priledor.ddi_3_1.util.URN;

/**
 * Record layout with a character set, an array base, a default variable scheme and its data items.
 * The variable scheme and the variables of the data items follow a swapped or removed bean.
 */
public class RecordLayoutBeanImpl extends AbstractBaseRecordLayoutBeanImpl implements RecordLayoutBean {

    /**
     * Returned by the getter while the flag is unset.
     */
    private static boolean IS_NAME_ON_FIRST_ROW_DEFAULT = false;

    /**
     * Null means unset; the getter then falls back to the static default, false.
     */
    private Boolean isNameOnFirstRow = null;
    private final CodeValueBeanImpl characterSet;
    /**
     * A primitive with no unset state: a new layout reads 0.
     */
    private int arrayBase;
    private final ReferenceBeanImpl<VariableSchemeBean> defaultVariableSchemeRef;
    /**
     * Every item the hooks walk is cast to DataItemBeanImpl, which holds for the items built by
     * createNew below.
     */
    private final DdiBeanListImpl<DataItemBean> dataItems;

    public RecordLayoutBeanImpl(Boolean isNewInstance, URN urn, final MutableBeanInitializer beanInitializer,
            DdiBeanFactory factory) {
        super(isNewInstance, urn, beanInitializer, factory);
        this.characterSet = new CodeValueBeanImpl(factory, this);
        this.defaultVariableSchemeRef = new ReferenceBeanImpl<VariableSchemeBean>(VariableSchemeBean.class, factory, this);
        // New data items report to this layout, so their variable references reach it.
        this.dataItems = new DdiBeanListImpl<DataItemBean>(DataItemBean.class, beanInitializer, factory, this) {
            @Override
            protected DataItemBean createNew() {
                // Builds the concrete class whose getVariableReference the reference hooks rely
                // on.
                return new DataItemBeanImpl(beanInitializer, RecordLayoutBeanImpl.this.getBeanFactory(),
                        RecordLayoutBeanImpl.this);
            }
        };
    }

    @Override
    public boolean getIsNameOnFirstRow() {
        if (isNameOnFirstRow != null) {
            return isNameOnFirstRow;
        }
        return IS_NAME_ON_FIRST_ROW_DEFAULT;
    }

    @Override
    public void setIsNameOnFirstRow(boolean isNameOnFirstRow) {
        if (CompareUtil.areDifferentValues(this.isNameOnFirstRow, isNameOnFirstRow)) {
            this.isNameOnFirstRow = isNameOnFirstRow;
            change();
        }
    }

    @Override
    public CodeValueBeanImpl getCharacterSet() {
        return characterSet;
    }

    @Override
    public int getArrayBase() {
        return arrayBase;
    }

    @Override
    public void setArrayBease(int arrayBase) {
        // Plain int comparison; setting the current value, including 0 on a new layout, announces
        // nothing.
        if (this.arrayBase != arrayBase) {
            this.arrayBase = arrayBase;
            change();
        }
    }

    @Override
    public boolean isSetDefaultVariableScheme() {
        // Answers from the reference object without resolving the scheme.
        return defaultVariableSchemeRef.isSet();
    }

    @Override
    public void setDefaultVariableScheme(VariableSchemeBean variableScheme) {
        defaultVariableSchemeRef.setReferenceTo(variableScheme);
    }

    /**
     * A ResolverException is wrapped in an unchecked RuntimeException.
     */
    @Override
    public VariableSchemeBean getDefaultVaraibleScheme() {
        try {
            return defaultVariableSchemeRef.getReferredObject();
        } catch (ResolverException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public String getDefaultVaraibleSchemeUrn() {
        return defaultVariableSchemeRef.getUrn();
    }

    @Override
    public DdiBeanListImpl<DataItemBean> getDataItems() {
        return dataItems;
    }

    @Override
    protected void doChangeReference(IdentifiableBean current, IdentifiableBean another) {
        // The base class handles a physical structure swap first; this class then checks its own
        // references.
        super.doChangeReference(current, another);
        // A variable scheme pair and a variable pair are handled apart; a mixed pair matches
        // neither branch.
        if (current instanceof VariableSchemeBean && another instanceof VariableSchemeBean) {
            if (defaultVariableSchemeRef.isReferring((VariableSchemeBean) current)) {
                defaultVariableSchemeRef.setReferenceTo((VariableSchemeBean) another);
            }
        } else if (current instanceof VariableBean && another instanceof VariableBean) {
            // Every data item is checked, so if three items refer to the swapped variable, all
            // three are retargeted.
            for (DataItemBean item : dataItems) {
                // Goes through the concrete class to reach the reference object, since the
                // interface does not expose it.
                ReferenceBeanImpl<VariableBean> variableRef = ((DataItemBeanImpl) item).getVariableReference();
                // Items that refer to another variable are left untouched.
                if (variableRef.isReferring((VariableBean) current)) {
                    variableRef.setReferenceTo((VariableBean) another);
                }
            }
        }
    }

    /**
     * A removed variable leaves its data items in place, with their variable unset.
     */
    @Override
    protected void doRemoveReference(IdentifiableBean toRemove) {
        // The base class clears the physical structure first if it is the removed bean.
        super.doRemoveReference(toRemove);
        if (toRemove instanceof VariableSchemeBean) {
            // Cleared only when the removed scheme is the current default.
            if (defaultVariableSchemeRef.isReferring((VariableSchemeBean) toRemove)) {
                defaultVariableSchemeRef.unset();
            }
        } else if (toRemove instanceof VariableBean) {
            for (DataItemBean item : dataItems) {
                ReferenceBeanImpl<VariableBean> variableRef = ((DataItemBeanImpl) item).getVariableReference();
                if (variableRef.isReferring((VariableBean) toRemove)) {
                    // Clears the reference of each matching item but keeps the item and its
                    // physical location in the list.
                    variableRef.unset();
                }
            }
        }
    }

    @Override
    public DdiClass getDdiClass() {
        return DdiClass.RecordLayout;
    }

    @Override
    public Class<? extends IdentifiableBean> getBeanType() {
        return RecordLayoutBean.class;
    }

}
