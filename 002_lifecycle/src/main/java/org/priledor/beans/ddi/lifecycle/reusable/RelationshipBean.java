package org.priledor.beans.ddi.lifecycle.reusable;

import org.priledor.beans.ddi.lifecycle.UnsettableDdiBean;
import org.priledor.beans.exceptions.ResolverException;

/**
 * A relationship to another identifiable object. It is held as a reference string, which
 * getRelatedToReferenceObject resolves to the object itself; resolution can fail with a
 * ResolverException.
 */
public interface RelationshipBean extends UnsettableDdiBean {
	
	/**
	 * Obtains a textual description of the named relationship.
	 * 
	 * The bean for this field should be reused.
	 * 
	 * @return Returns the relationshipDescription.
	 */
	public abstract InternationalStringValueBean getRelationshipDescription();
	
	/**
	 * Sets the reference that identifies the object being related to.
	 * @param relatedToReference The relatedToReference to set.
	 */
	public abstract void setRelatedToReference(String relatedToReference);
	
	/**
	 * Obtains the reference that identifies the object being related to.
	 * @return Returns the relatedToReference.
	 */
	public abstract String getRelatedToReference();
	
	/**
	 * Obtains the object being related to.
	 * @return the object being related to.
	 */
	public abstract IdentifiableBean getRelatedToReferenceObject() throws ResolverException;

}
