package org.priledor.beans.ddi.lifecycle.adt.impl;

import java.util.Iterator;
import java.util.Set;

import org.priledor.beans.ddi.lifecycle.reusable.IdentifiableBean;
import org.priledor.beans.exceptions.ResolverException;
import org.priledor.beans.reference.Resolver;

/**
 * Walks a set of URNs and resolves each bean when it is reached. A ResolverException comes out
 * of next() as a RuntimeException. Removal is not supported.
 */
public class DynamicIdentifiableIterator<B extends IdentifiableBean> implements Iterator<B> {
	private final Iterator<String> urns;
	private final Class<? extends B> beanClass;
	private final Resolver resolver;

	public DynamicIdentifiableIterator(Set<String> urns, Class<? extends B> beanClass, Resolver resolver) {
		this.urns = urns.iterator();
		this.beanClass = beanClass;
		this.resolver = resolver;
	}

	@Override
	public boolean hasNext() {
		return urns.hasNext();
	}

	@Override
	public B next() {
		try {
			return resolver.resolve(beanClass, urns.next());
		} catch (ResolverException e) {
			throw new RuntimeException(e);
		}
	}
}
