package org.priledor.beans.ddi.lifecycle.reusable;

import org.priledor.beans.ddi.lifecycle.UnsettableDdiBean;

/**
 * Language-keyed container of DDI beans.
 */
public interface LanguageKeyedValueBean<B extends LanguageKeyedBean> extends org.priledor.beans.LanguageKeyedValueBean<B>, UnsettableDdiBean {
}
