package org.priledor.beans;

/**
 * Represent a uniquely identifiable HDT object. Bean implementations will automatically fill in the identifier.
 * 
 */
public interface IdentifiableBean {

	/**
	 * The primary id that uniquely identifies a Bean inside its container
	 * 
	 * @return The id of the Bean within a Model or HDTHierarchy space
	 */
	public String getPrimaryIdentifier();

	/**
	 * The container of a bean that is used in combination with the id to uniquely identify the Bean
	 * 
	 * @return the id of the container corresponding to the id space unique to this Bean
	 */
	public String getContainerIdentifier();

	/**
	 * The actual bean class of the object
	 * 
	 * @return The base interface / class type of the Bean
	 */
	public Class<? extends IdentifiableBean> getBeanType();

}
