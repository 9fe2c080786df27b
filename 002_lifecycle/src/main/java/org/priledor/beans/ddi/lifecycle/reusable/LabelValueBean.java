package org.priledor.beans.ddi.lifecycle.reusable;

/**
 * Language-keyed container of labels.
 */
public interface LabelValueBean extends LanguageKeyedValueBean<LabelBean> {
}
