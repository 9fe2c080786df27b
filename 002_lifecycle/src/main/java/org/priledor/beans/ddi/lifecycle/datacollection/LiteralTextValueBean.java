package org.priledor.beans.ddi.lifecycle.datacollection;

import java.util.Collection;

import org.priledor.beans.ddi.lifecycle.UnsettableDdiBean;

/**
 * LiteralTextValueBeans collects all the LiteralTextBeans holding the text
 * given in various languages to describe and/or display a certain information
 * element. LiteralTextBeans are collected through a LanguageKeyedValueBean and
 * the getContentBeans operation.
 *
 * A possible usage could be the provisioning of a LiteralTextBean and then the
 * accessing of corresponding text elements such as descriptions in a collected
 * manner by using this LiteralTextValueBean.
 */
public interface LiteralTextValueBean
extends UnsettableDdiBean {

    /**
     * getFirst allows acquiring a reference to the first content bean
     * available in this content set.
     *
     * @return a reference to a LiteralTextBean
     */
    public LiteralTextBean getFirst();

    /**
     * getAllValues allows acquiring a reference to the set of all content
     * beans held in this language keyed value bean.
     *
     * @return a reference to a Collection&lt;LiteralTextBean&gt;
     */
    public Collection<LiteralTextBean> getAllValues();

}
