package org.priledor.beans.ddi.lifecycle.logicalproduct.impl;

import org.priledor.beans.ddi.lifecycle.adt.impl.DdiBeanListImpl;
import org.priledor.beans.ddi.lifecycle.factory.DdiBeanFactory;
import org.priledor.beans.ddi.lifecycle.logicalproduct.CategoryBean;
import org.priledor.beans.ddi.lifecycle.logicalproduct.CodeBean;
import org.priledor.beans.ddi.lifecycle.logicalproduct.CodeList;
import org.priledor.beans.exceptions.FactoryException;
import org.priledor.beans.impl.MutableBeanInitializer;
import org.priledor.beans.notification.ChangeListener;

/**
 * The codes of a code scheme, in list order and keyed by their value: no two codes of the list
 * share a value. New codes are built by the factory inside the code scheme.
 */
public class CodeListImpl extends DdiBeanListImpl<CodeBean> implements CodeList<CodeBean> {

    // URN of the code scheme, the container of the codes
    private final String codeSchemeUrn;

    public CodeListImpl(String codeSchemeUrn, MutableBeanInitializer beanInitializer, DdiBeanFactory factory,
                        ChangeListener listener) {
        super(CodeBean.class, beanInitializer, factory, listener);
        this.codeSchemeUrn = codeSchemeUrn;
    }

    /**
     * A code with an empty value; addNew(String) is the usual way in.
     */
    @Override
    protected CodeBean createNew() {
        try {
            return getBeanFactory().newInstance(CodeBeanImpl.class, this.codeSchemeUrn);
        } catch (FactoryException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * @throws IllegalArgumentException if a code of this value is in the list already
     */
    @Override
    public CodeBean addNew(CategoryBean category, String value) {
        CodeBean code = addNew(value);
        if (category != null)
            code.setCategory(category);
        return code;
    }

    /**
     * @throws IllegalArgumentException if a code of this value is in the list already
     */
    @Override
    public CodeBean addNew(String value) {
        if (contains(value))
            throw new IllegalArgumentException("Code value already in the list: " + value);
        CodeBeanImpl code = (CodeBeanImpl) addNew();
        code.setValue(value);
        return code;
    }

    /**
     * Returns the code of the given value, or null.
     */
    @Override
    public CodeBean getCode(String value) {
        for (CodeBean code : this) {
            if (code.getValue().equals(value))
                return code;
        }
        return null;
    }

    @Override
    public boolean contains(String value) {
        return getCode(value) != null;
    }

    /**
     * @throws IllegalArgumentException if no code has oldValue, or another code has newValue
     */
    @Override
    public void changeCode(String oldValue, String newValue) {
        CodeBean code = getCode(oldValue);
        if (code == null)
            throw new IllegalArgumentException("No code of value " + oldValue);
        CodeBean other = getCode(newValue);
        if (other != null && other != code)
            throw new IllegalArgumentException("Code value already in the list: " + newValue);
        ((CodeBeanImpl) code).setValue(newValue);
    }

    /**
     * A removed code drops its category reference.
     */
    @Override
    public boolean remove(CodeBean code) {
        boolean removed = super.remove(code);
        if (removed)
            code.removeAllReferences();
        return removed;
    }
}
