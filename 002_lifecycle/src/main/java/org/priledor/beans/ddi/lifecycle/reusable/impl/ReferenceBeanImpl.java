/*
 * Holds a reference to an identifiable bean of type B by storing that bean's URN, along with
 * optional flags and strings that stay null until set. The URN comes either from a string through
 * setReferenceUrn or from a bean through setReferenceTo, and each path sends a reference event
 * through notifyChange. getReferredObject turns the stored URN back into a bean through the
 * resolver, using beanClass. The bean counts as set only while a URN is held, and unsetting
 * announces the removal of the URN before clearing it.
 */
package org.priledor.beans.ddi.lifecycle.reusable.impl;

import org.apache.commons.lang3.StringUtils;
import org.apache.log4j.Logger;
import org.priledor.beans.ddi.lifecycle.factory.DdiBeanFactory;
import org.priledor.beans.ddi.lifecycle.notification.ReferenceAddedEvent;
import org.priledor.beans.ddi.lifecycle.notification.ReferenceRemovedEvent;
import org.priledor.beans.ddi.lifecycle.notification.ReferenceReplacedEvent;
import org.priledor.beans.ddi.lifecycle.reusable.IdentifiableBean;
import org.priledor.beans.ddi.lifecycle.reusable.ReferenceBean;
import org.priledor.beans.ddi.lifecycle.utility.CompareUtil;
import org.priledor.beans.exceptions.ResolverException;
import org.priledor.beans.notification.ChangeListener;
import org.priledor.ddi.util.exceptions.URNFormatException;
import org.priledor.ddi_3_1.util.URN;

public class ReferenceBeanImpl<B extends IdentifiableBean> extends UnsettableDdiBeanImpl implements ReferenceBean<B>{
	
	/*------------------------*
	 *	static definitions	  *
	 *------------------------*/
	private final static Logger logger = Logger.getLogger(ReferenceBeanImpl.class); 
	
	/**
	 * These defaults are what the boolean getters return while the matching field is still null.
	 */
	private static final boolean DEFAULT_IS_EXTERNAL = false;
	private static final boolean DEFAULT_IS_REFERENCE = true;
	private static final boolean DEFAULT_LATE_BOUND = false;
	
	
	/*--------------------*
	 *	fields			  *
	 *--------------------*/
	private Boolean isExternal;
	/**
	 * The flags are boxed Booleans so that null can mean "never set", which the isSet methods test
	 * and the getters replace with the DEFAULT_ constants.
	 */
	private Boolean isReference;
	private Boolean lateBound;
	private String objectLanguage;
	private String sourceContext;
	
	private ReferenceBean<IdentifiableBean> scheme;
		
	/**
	 * This class token is passed to the resolver in getReferredObject so it can hand back a B,
	 * since the type argument itself is not available at runtime.
	 */
	private Class<B> beanClass;
	
	/**
	 * The URN of the referenced bean.
	 */
	private URN urn;

	public ReferenceBeanImpl(Class<B> beanClass, DdiBeanFactory factory, ChangeListener listener) {
		super(factory, listener);
		this.beanClass = beanClass;
	}

	/**
	 * URN.getURN runs before the assignment, so a malformed string throws URNFormatException and
	 * leaves the old URN in place. The old URN string is captured first so the
	 * ReferenceReplacedEvent can carry it, and it is null when nothing was held before.
	 */
	public void setReferenceUrn(String newUrnStr) throws URNFormatException {
		String toRemoveUrn = urn != null ? this.urn.toString() : null;
		this.urn = URN.getURN(newUrnStr);
		notifyChange(new ReferenceReplacedEvent(newUrnStr, toRemoveUrn));
	}

	@Override
	public boolean isReferring(B bean) {
		// The URN strings are compared case-insensitively, so "urn:a" refers to a bean whose URN
		// is "URN:A". The result is false when no URN is held or the bean is null.
		boolean result = false;
		if (this.urn != null && bean != null) {
			result = this.urn.toString().equalsIgnoreCase(bean.getUrn());
		}
		return result;
	}

	/*---------------------*
	 *  isExternal property	  *
	 *---------------------*/
	@Override
	public boolean getIsExternal() {
		// The default applies until a setter has stored a value.
		boolean result = DEFAULT_IS_EXTERNAL;
		if (this.isSetIsExternal()) {
			result = this.isExternal;
		}
		return result;
	}

	@Override
	public void setIsExternal(boolean isExternal) {
		// The value is stored and populate() and ddiBeanChanged() are called only when CompareUtil
		// reports a difference, so calling setIsExternal(true) twice yields one change. The other
		// flag and string setters follow the same pattern.
		if (CompareUtil.areDifferentValues(this.isExternal, isExternal)) {
			this.isExternal = isExternal;
			this.populate();
			this.ddiBeanChanged();
		}
	}

	@Override
	public boolean isSetIsExternal() {
		boolean result = false;
		if (this.isExternal != null) {
			result = true;
		}
		return result;
	}

	/*----------------------*
	 *  isReference property	  *
	 *----------------------*/
	@Override
	public boolean getIsReference() {
		boolean result = DEFAULT_IS_REFERENCE;
		if (this.isSetIsReference()) {
			result = this.isReference;
		}
		return result;
	}

	@Override
	public void setIsReference(boolean isReference) {
		if (CompareUtil.areDifferentValues(this.isReference, isReference)) {
			this.isReference = isReference;
			this.populate();
			this.ddiBeanChanged();
		}
	}

	@Override
	public boolean isSetIsReference() {
		boolean result = false;
		if (this.isReference != null) {
			result = true;
		}
		return result;
	}

	/*----------------------*
	 *  LateBound property	  *
	 *----------------------*/
	@Override
	public boolean getLateBound() {
		boolean result = DEFAULT_LATE_BOUND;
		if (this.isSetLateBound()) {
			result = this.lateBound;
		}
		return result;
	}

	@Override
	public void setLateBound(boolean value) {
		if (CompareUtil.areDifferentValues(this.lateBound, value)) {
			this.lateBound = value;
			this.populate();
			this.ddiBeanChanged();
		}
	}

	@Override
	public boolean isSetLateBound() {
		boolean result = false;
		if (this.lateBound != null) {
			result = true;
		}
		return result;
	}

	/*---------------------------*
	 *  ObjectLanguage property	 *
	 *---------------------------*/
	@Override
	public String getObjectLanguage() {
		// Returns "" when unset, while getSourceContext returns null in that case.
		return StringUtils.defaultString(this.objectLanguage);
	}

	@Override
	public void setObjectLanguage(String value) {
		if (CompareUtil.areDifferentValues(this.objectLanguage, value)) {
			this.objectLanguage = value;
			this.populate();
			this.ddiBeanChanged();
		}
	}

	@Override
	public boolean isSetObjectLanguage() {
		boolean result = false;
		if (this.objectLanguage != null) {
			result = true;
		}
		return result;
	}

	/*---------------------------*
	 *  SourceContext property	 *
	 *---------------------------*/
	@Override
	public String getSourceContext() {
		// Returns null when unset because no default is substituted.
		return this.sourceContext;
	}

	@Override
	public void setSourceContext(String value) {
		if (CompareUtil.areDifferentValues(this.sourceContext, value)) {
			this.sourceContext = value;
			this.populate();
			this.ddiBeanChanged();
		}
	}

	@Override
	public boolean isSetSourceContext() {
		boolean result = false;
		if (this.sourceContext != null) {
			result = true;
		}
		return result;
	}

	/*-------------------*
	 *  Scheme property	 *
	 *-------------------*/
	@Override
	public boolean isSetScheme() {
		boolean result = false;
		if (this.scheme != null) {
			result = true;
		}
		return result;
	}

	@Override
	@Deprecated
	public ReferenceBean<IdentifiableBean> getScheme() {
		return scheme;
	}


	@Override
	public boolean isSetUrn() {
		boolean result = false;

		if (this.urn != null) {
			result = true;
		}

		return result;
	}


	@Override
	public String getUrn() {
		// Returns "" when no URN is held, so only isSetUrn tells an unset reference from a set
		// one.
		return this.urn != null ? this.urn.toString() : "";
	}
	
	/**
	 * There are three cases. If the stored URN equals the bean's URN exactly (case-sensitive),
	 * nothing happens. If it differs, a ReferenceReplacedEvent is sent with the new and old URN.
	 * If no URN is held, a ReferenceAddedEvent is sent. The URN is assigned before notifying, and
	 * populate() follows. The non-null precondition is only asserted here, so setReferenceTo
	 * enforces it.
	 */
	private void internalSetReferenceTo(B bean) throws URNFormatException{
		assert bean != null;
		
		if (this.urn != null) {
			if (!this.urn.toString().equals(bean.getUrn())){
				String toRemoveUrn = this.urn.toString();
				// If getURN throws, the old URN stays and no event is sent.
				this.urn = URN.getURN(bean.getUrn());
				notifyChange(new ReferenceReplacedEvent(bean.getUrn(), toRemoveUrn));
				this.populate();
			}
		} else {
			this.urn = URN.getURN(bean.getUrn());
			notifyChange(new ReferenceAddedEvent(bean.getUrn()));
			this.populate();
		}
	}
	
	@Override
	public void setReferenceTo(B bean) {
		if (bean != null){
			try {
				this.internalSetReferenceTo(bean);
			} catch (URNFormatException e) {
				logger.error(e.getMessage(), e);
				throw new RuntimeException(e);
			}
		} else {
			logger.error("The given bean is null.");
			throw new RuntimeException("Bean must not be null.");
		}
	}
	

	@Override
	public B getReferredObject() throws ResolverException{
		// Returns null when no URN is held. Otherwise the resolver looks up beanClass under
		// getUrn(), and a ResolverException reaches the caller.
		B idBean = null;
		if (this.isSetUrn()) {
			idBean = this.getResolver().resolve(this.beanClass, this.getUrn());
		}
		return idBean;
	}

	@Override
	protected void doInternalUnset() {
		// The removal event is built from the URN before the field is cleared, so listeners
		// receive the old string. No event is sent when nothing was held.
		super.doInternalUnset();
		
		if (this.urn != null) {
			this.notifyChange(new ReferenceRemovedEvent(this.urn.toString()));
			this.urn = null;
		}
	}

	@Override
	public final boolean internalIsSet() {
		// Only the URN decides whether the bean is set; the flags and strings do not count.
		boolean result = false;
		if (this.urn != null) {
			result = true;
		}
		return result;
	}
}
