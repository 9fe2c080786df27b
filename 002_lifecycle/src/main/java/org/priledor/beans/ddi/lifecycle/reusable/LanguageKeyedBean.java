package org.priledor.beans.ddi.lifecycle.reusable;

import org.priledor.beans.ddi.lifecycle.UnsettableDdiBean;

/**
 * A DDI bean keyed by language.
 */
public interface LanguageKeyedBean extends org.priledor.beans.LanguageKeyedBean, UnsettableDdiBean {
}
