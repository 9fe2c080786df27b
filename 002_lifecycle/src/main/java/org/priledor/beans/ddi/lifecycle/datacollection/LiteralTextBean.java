package org.priledor.beans.ddi.lifecycle.datacollection;

import org.priledor.beans.ddi.lifecycle.reusable.StructuredStringBean;

/**
 * LiteralTextBeans represent information elements to be used literally in a
 * certain context without any extension or refining.
 */
public interface LiteralTextBean
extends TextBean {

    /**
     * getText allows acquiring a reference to the
     * StructuredStringBean holding the text for this LiteralTextBean.
     *
     * @return a reference to a StructuredStringBean
     */
    public StructuredStringBean getText();

}
