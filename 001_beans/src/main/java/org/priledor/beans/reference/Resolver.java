package org.priledor.beans.reference;

import java.util.Set;

import org.priledor.beans.IdentifiableBean;
import org.priledor.beans.exceptions.ResolverException;

/**
 * Interface for resolving {@link String} references into {@link IdentifiableBean} instances
 * 
 */
public interface Resolver {

	/**
	 * Resolves the specified identifier into an instance of the specified {@link IdentifiableBean} class.
	 * This method will throw an exception if the identifier cannot be resolved into the specified type.
	 * 
	 * @param <B> The expected bean type
	 * @param beanClass the expected bean type
	 * @param id the bean identifier
	 * @return The resolved bean
	 * @throws ResolverException
	 */
	<B extends IdentifiableBean> B resolve(Class<B> beanClass, String id) throws ResolverException;

	/**
	 * Resolves a set of identifiers as instances of the specified {@link IdentifiableBean} class.
	 * 
	 * @param <B> The expected bean type
	 * @param beanClass The expected bean type
	 * @param ids the set of identifiers to resolve
	 * @return the set of resolve beans
	 * @throws ResolverException
	 */
	<B extends IdentifiableBean> Set<B> resolve(Class<B> beanClass, Set<String> ids) throws ResolverException;

	/**
	 * Returns all the identifiers for objects that reference the object represented by the input {@code id}.
	 * 
	 * @param id the name of the object that is being referenced
	 * @return the set of identifiers for the referencing objects
	 */
	Set<String> getReferrers(String id);

}
