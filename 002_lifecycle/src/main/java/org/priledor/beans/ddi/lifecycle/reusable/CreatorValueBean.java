package org.priledor.beans.ddi.lifecycle.reusable;

/**
 * Language-keyed container of creators.
 */
public interface CreatorValueBean extends LanguageKeyedValueBean<CreatorBean> {
}
