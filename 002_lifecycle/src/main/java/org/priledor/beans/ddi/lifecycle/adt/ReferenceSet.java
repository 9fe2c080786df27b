package org.priledor.beans.ddi.lifecycle.adt;

import org.priledor.beans.ddi.lifecycle.UnsettableDdiBean;
import org.priledor.beans.ddi.lifecycle.reusable.IdentifiableBean;

/**
 * An ordered set of references to beans held elsewhere, kept by URN. Each reference added or
 * removed is reported to the owner as a reference change.
 */
public interface ReferenceSet<B extends IdentifiableBean> extends Iterable<B>, UnsettableDdiBean {

	/**
	 * Adds a reference at the end; false when the bean was already referenced.
	 */
	public boolean add(B bean);

	/**
	 * false when the bean was not referenced.
	 */
	public boolean remove(B bean);

	public boolean contains(B bean);

	public int size();

	/**
	 * The referenced beans, resolved, in order.
	 */
	public B[] toArray();

	/**
	 * The referenced URNs, in order, without resolving them.
	 */
	public String[] getUrns();
}
