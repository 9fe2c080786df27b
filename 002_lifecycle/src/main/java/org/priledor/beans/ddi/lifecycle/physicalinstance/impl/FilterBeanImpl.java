/*
 * Filter bean that holds no data and always reports itself as unset.
 */
package org.priledor.beans.ddi.lifecycle.physicalinstance.impl;

import org.priledor.beans.ddi.lifecycle.factory.DdiBeanFactory;
import org.priledor.beans.ddi.lifecycle.physicalinstance.FilterBean;
import org.priledor.beans.ddi.lifecycle.reusable.impl.UnsettableDdiBeanImpl;
import org.priledor.beans.notification.ChangeListener;

public class FilterBeanImpl
    extends UnsettableDdiBeanImpl
    implements FilterBean
{

    public FilterBeanImpl(DdiBeanFactory factory, ChangeListener listener) {
        super(factory, listener);
    }

    /**
     * There are no fields that could hold content, so this always returns false.
     */
    @Override
    protected boolean internalIsSet() {
        return false;
    }

}
