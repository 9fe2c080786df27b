package org.priledor.beans.ddi.lifecycle.factory;

import org.priledor.beans.ddi.lifecycle.reusable.IdentifiableBean;
import org.priledor.beans.exceptions.FactoryException;
import org.priledor.beans.factory.BeanFactory;
import org.priledor.beans.reference.Resolver;

/**
 * Builds DDI beans and resolves them by URN. An implementation is handed to every bean it builds,
 * both as that bean's initializer and as its factory.
 */
public interface DdiBeanFactory extends Resolver, BeanFactory {

	/**
	 * Creates a new bean of the given class.
	 *
	 * @param beanClass the bean interface (or a concrete implementation class)
	 * @param containerUrn null for a new maintainable with a generated URN; else for a
	 *            maintainable, a URN whose agency and version the new URN takes, and for any other
	 *            bean, the URN of the maintainable the new bean goes into
	 * @return the new bean
	 * @throws FactoryException if the bean cannot be built
	 */
	public <B extends IdentifiableBean> B newInstance(Class<B> beanClass, String containerUrn) throws FactoryException;
}
