package org.priledor.beans.ddi.lifecycle.reusable;

/**
 * Language-keyed container of contributors.
 */
public interface ContributorValueBean extends LanguageKeyedValueBean<ContributorBean> {
}
