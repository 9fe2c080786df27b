package org.priledor.beans.ddi.lifecycle.reusable;

import org.priledor.beans.ddi.lifecycle.UnsettableDdiBean;
import org.priledor.beans.ddi.lifecycle.adt.DdiBeanList;

/**
 * Container for temporal coverage information.
 */
public interface TemporalCoverageBean extends UnsettableDdiBean {

	/**
	 * @return the referenceDateList
	 */
	public abstract DdiBeanList<DateBean> getReferenceDateList();

}
