package org.priledor.beans.ddi.lifecycle.datacollection;

import org.priledor.beans.ddi.lifecycle.UnsettableDdiBean;
import org.priledor.beans.ddi.lifecycle.reusable.StructuredStringValueBean;

/**
 * TextBeans represent variants of texts that may be used to describe
 * information items.
 */
public interface TextBean
extends UnsettableDdiBean {

    /**
     * getDescription allows acquiring a reference to the
     * StructuredStringValueBean holding the description for this
     * TextBean.
     *
     * @return a reference to a StructuredStringValueBean
     */
    public StructuredStringValueBean getDescription();

}
