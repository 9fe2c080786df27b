package org.priledor.beans.ddi.lifecycle.reusable;

/**
 * Language-keyed container of names.
 */
public interface NameValueBean extends LanguageKeyedValueBean<NameBean> {
}
