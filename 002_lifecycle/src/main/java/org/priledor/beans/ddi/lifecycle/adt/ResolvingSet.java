package org.priledor.beans.ddi.lifecycle.adt;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Set;

import org.priledor.beans.ddi.lifecycle.adt.impl.DynamicIdentifiableIterator;
import org.priledor.beans.ddi.lifecycle.reusable.IdentifiableBean;
import org.priledor.beans.reference.Resolver;

/**
 * A read-only set view of beans given by URN. Each bean is resolved only when the iterator
 * reaches it; a failed resolution comes out of the iterator as a RuntimeException.
 */
public class ResolvingSet<B extends IdentifiableBean> extends AbstractSet<B> {
	private final Set<String> urns;
	private final Class<? extends B> beanClass;
	private final Resolver resolver;

	public ResolvingSet(Set<String> urns, Class<? extends B> beanClass, Resolver resolver) {
		this.urns = urns;
		this.beanClass = beanClass;
		this.resolver = resolver;
	}

	@Override
	public Iterator<B> iterator() {
		return new DynamicIdentifiableIterator<B>(urns, beanClass, resolver);
	}

	@Override
	public int size() {
		return urns.size();
	}
}
