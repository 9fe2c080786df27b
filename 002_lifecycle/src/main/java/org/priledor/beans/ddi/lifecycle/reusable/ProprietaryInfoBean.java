/*
 * Holds only a list of proprietary properties, reached through one getter.
 */
package org.priledor.beans.ddi.lifecycle.reusable;

import org.priledor.beans.ddi.lifecycle.UnsettableDdiBean;
import org.priledor.beans.ddi.lifecycle.adt.DdiBeanList;

/**
 * Proprietary properties.
 */
public interface ProprietaryInfoBean extends UnsettableDdiBean {
	public abstract DdiBeanList<ProprietaryPropertyBean> getProprietaryProperties();
}
