package org.priledor.beans.ddi.lifecycle.reusable;

/**
 * Language-keyed container of identified structured strings.
 */
public interface IdentifiedStructuredStringValueBean extends LanguageKeyedValueBean<IdentifiedStructuredStringBean> {
}
