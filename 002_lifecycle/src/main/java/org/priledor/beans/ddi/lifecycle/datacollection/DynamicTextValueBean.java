package org.priledor.beans.ddi.lifecycle.datacollection;

import org.priledor.beans.ddi.lifecycle.reusable.LanguageKeyedValueBean;

/**
 * DynamicTextValueBeans instances collect and link all the DynamicTextBeans
 * holding the text given in various languages to describe and/or display a
 * certain information element.
 *
 * DynamicTextBeans are collected through a LanguageKeyedValueBean and the
 * getContentBeans operation. The other, operations just concentrate on the gate
 * functionality to return certain translations.
 */
public interface DynamicTextValueBean
extends LanguageKeyedValueBean<DynamicTextBean> {

}
