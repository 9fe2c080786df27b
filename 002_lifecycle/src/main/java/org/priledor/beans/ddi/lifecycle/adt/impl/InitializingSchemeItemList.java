package org.priledor.beans.ddi.lifecycle.adt.impl;

import org.priledor.beans.ddi.lifecycle.adt.SchemeItemList;
import org.priledor.beans.ddi.lifecycle.reusable.IdentifiableBean;

/**
 * A scheme item list that a loader fills with existing items, without change notification.
 */
public interface InitializingSchemeItemList<B extends IdentifiableBean> extends SchemeItemList<B> {

	public void initAddIdentifiableUrn(String urn);

	public void initSetIdentifiableUrns(String[] urns);

	public void initAddIdentifiableBean(B bean);

	public void initSetIdentifiableBeans(B[] beans);
}
