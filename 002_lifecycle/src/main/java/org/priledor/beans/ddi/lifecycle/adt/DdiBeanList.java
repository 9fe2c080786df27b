package org.priledor.beans.ddi.lifecycle.adt;

import org.priledor.beans.BeanList;
import org.priledor.beans.ddi.lifecycle.UnsettableDdiBean;

/**
 * A bean list held by a DDI bean. New entries come only from addNew().
 */
public interface DdiBeanList<B> extends BeanList<B>, UnsettableDdiBean {
}
