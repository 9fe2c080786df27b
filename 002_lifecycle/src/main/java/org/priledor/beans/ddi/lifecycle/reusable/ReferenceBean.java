/*
 * Refers by URN to an identifiable bean of type B. It also holds optional flags and strings, each
 * with its own set test, and resolves its target through getReferredObject, which can fail with a
 * ResolverException.
 */
package org.priledor.beans.ddi.lifecycle.reusable;

import org.priledor.beans.ddi.lifecycle.UnsettableDdiBean;
import org.priledor.beans.exceptions.ResolverException;

/**
 * A reference to another identifiable bean by its URN.
 */
public interface ReferenceBean<B extends IdentifiableBean> extends UnsettableDdiBean {
	/**
	 * PhysicalInstanceBeanImpl uses this test to pick which references to redirect or unset.
	 */
	public abstract boolean isReferring(B bean);
	public abstract boolean getIsExternal();
	public abstract void setIsExternal(boolean isExternal);
	public abstract boolean isSetIsExternal();
	public abstract boolean getIsReference();
	public abstract void setIsReference(boolean isReference);
	public abstract boolean isSetIsReference();
	public abstract boolean getLateBound();
	public abstract void setLateBound(boolean value);
	public abstract boolean isSetLateBound();
	public abstract String getObjectLanguage();
	public abstract void setObjectLanguage(String value);
	public abstract boolean isSetObjectLanguage();
	public abstract String getSourceContext();
	public abstract void setSourceContext(String value);
	public abstract boolean isSetSourceContext();
	public abstract boolean isSetScheme();
	@Deprecated
	public abstract ReferenceBean<IdentifiableBean> getScheme();
	public abstract boolean isSetUrn();
	public abstract String getUrn();
	public abstract void setReferenceTo(B bean);
	/**
	 * Unlike getUrn, resolving can fail. getDataFileIdentification and getParentScheme wrap the
	 * ResolverException in a RuntimeException.
	 */
	public abstract B getReferredObject() throws ResolverException;
}
