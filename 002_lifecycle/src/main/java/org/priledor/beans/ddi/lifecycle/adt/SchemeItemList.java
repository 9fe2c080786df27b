package org.priledor.beans.ddi.lifecycle.adt;

import org.priledor.beans.ddi.lifecycle.reusable.IdentifiableBean;

/**
 * The items a scheme holds, kept by URN.
 */
public interface SchemeItemList<B extends IdentifiableBean> extends DdiBeanList<B> {

	/**
	 * The URNs of the items, in list order, without resolving them.
	 */
	public String[] getUrns();
}
