package org.priledor.beans.ddi.lifecycle.reusable.impl;

import org.priledor.beans.ddi.lifecycle.factory.DdiBeanFactory;
import org.priledor.beans.ddi.lifecycle.reusable.SchemeBean;
import org.priledor.beans.ddi.lifecycle.reusable.SchemeItemBean;
import org.priledor.beans.exceptions.ResolverException;
import org.priledor.beans.impl.MutableBeanInitializer;
import org.priledor.ddi_3_1.util.URN;

/**
 * Base for versionable items of a scheme. The scheme is the maintainable of the item's URN.
 */
public abstract class AbstractSchemeItemBean<S extends SchemeBean> extends AbstractVersionableBeanImpl implements SchemeItemBean<S> {

	public AbstractSchemeItemBean(Boolean newInstance, URN urn, MutableBeanInitializer beanInit, DdiBeanFactory beanFactory) {
		super(newInstance, urn, beanInit, beanFactory);
	}

	@Override
	public String getParentSchemeUrn() {
		return getContainerIdentifier();
	}

	/**
	 * Resolves the scheme through the bean factory; a failure comes out as a RuntimeException.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public S getParentScheme() {
		try {
			return (S) getResolver().resolve(SchemeBean.class, getParentSchemeUrn());
		} catch (ResolverException e) {
			throw new RuntimeException(e);
		}
	}
}
