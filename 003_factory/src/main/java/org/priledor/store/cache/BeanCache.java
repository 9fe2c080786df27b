package org.priledor.store.cache;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.priledor.beans.IdentifiableBean;
import org.priledor.beans.exceptions.ResolverException;
import org.priledor.beans.reference.Resolver;

/**
 * Keeps beans by their primary identifier and resolves references to them.
 */
public class BeanCache implements Resolver {

	private final Map<String, IdentifiableBean> beans = new HashMap<String, IdentifiableBean>();

	/**
	 * A bean added under an ID already held replaces the earlier one.
	 */
	public void add(IdentifiableBean bean) {
		beans.put(bean.getPrimaryIdentifier(), bean);
	}

	/**
	 * @return the bean, or null when none is held under the ID
	 */
	public IdentifiableBean get(String id) {
		return beans.get(id);
	}

	@Override
	public <B extends IdentifiableBean> B resolve(Class<B> beanClass, String id) throws ResolverException {
		IdentifiableBean bean = beans.get(id);
		if (!beanClass.isInstance(bean)) {
			throw new ResolverException(id);
		}
		return beanClass.cast(bean);
	}

	@Override
	public <B extends IdentifiableBean> Set<B> resolve(Class<B> beanClass, Set<String> ids) throws ResolverException {
		Set<B> resolved = new HashSet<B>();
		for (String id : ids) {
			resolved.add(resolve(beanClass, id));
		}
		return resolved;
	}

	/**
	 * The beans held here refer to none of each other by reference sets, so there are no referrers.
	 */
	@Override
	public Set<String> getReferrers(String id) {
		return new HashSet<String>();
	}

}
