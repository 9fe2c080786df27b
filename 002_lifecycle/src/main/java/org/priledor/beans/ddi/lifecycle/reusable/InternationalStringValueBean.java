package org.priledor.beans.ddi.lifecycle.reusable;

/**
 * Language-keyed container of international strings.
 */
public interface InternationalStringValueBean extends LanguageKeyedValueBean<InternationalStringBean> {
}
