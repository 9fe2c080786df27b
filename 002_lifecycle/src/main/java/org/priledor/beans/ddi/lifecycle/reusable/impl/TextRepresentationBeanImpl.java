/*
 * Adds three optional text constraints to RepresentationBeanImpl: a regular expression and minimum
 * and maximum lengths. Each field is null while unset, and the getters then return "" or 0, so
 * only the isSet methods tell an unset constraint from an empty or zero one. Setters call
 * populate() and then ddiBeanChanged(). Unset methods clear the field and call ddiBeanChanged()
 * only if a value was held. internalIsSet returns true whatever the fields hold.
 */
package org.priledor.beans.ddi.lifecycle.reusable.impl;

import org.priledor.beans.ddi.lifecycle.factory.DdiBeanFactory;
import org.priledor.beans.ddi.lifecycle.reusable.TextRepresentationBean;
import org.priledor.beans.ddi.lifecycle.utility.CompareUtil;
import org.priledor.beans.notification.ChangeListener;

public class TextRepresentationBeanImpl extends RepresentationBeanImpl implements TextRepresentationBean {

	/*--------------------*
	 *	class members	  *
	 *--------------------*/
	private String regExp;
	private Integer maxLength;
	private Integer minLength;
	
	
	
	public TextRepresentationBeanImpl(DdiBeanFactory factory, ChangeListener listener){
		super(factory, listener);
	}



	/*----------------------*
	 *  RegExp property		*
	 *----------------------*/
	@Override
	public boolean isSetRegExp() {
		boolean result = false;
		if (this.regExp != null) {
			result = true;
		}
		return result;
	}

	@Override
	public String getRegExp() {
		String result = "";
		if (this.regExp != null) {
			result = this.regExp;
		}
		return result;
	}

	@Override
	public void setRegExp(String regExp) {
		// The value is stored without a comparison, so repeating the same value still reports a
		// change, and passing null clears the field while still calling populate().
		this.regExp = regExp;
		this.populate();
		this.ddiBeanChanged();
	}

	@Override
	public void unsetRegExp() {
		if (this.regExp != null) {
			this.regExp = null;
			this.ddiBeanChanged();
		}
	}



	/*------------------------*
	 *  MaxLength property	  *
	 *------------------------*/
	@Override
	public boolean isSetMaxLength() {
		boolean result = false;
		if (this.maxLength != null) {
			result = true;
		}
		return result;
	}

	@Override
	public int getMaxLength() {
		// This returns 0 both when unset and when explicitly set to 0.
		int result = 0;
		if (this.maxLength != null) {
			result = this.maxLength;
		}
		return result;
	}

	@Override
	public void setMaxLength(int value) {
		// A change is reported only when the value differs, so setMaxLength(10) called twice fires
		// once.
		if (CompareUtil.areDifferentValues(this.maxLength, value)) {
			this.maxLength = new Integer(value);
			this.populate();
			this.ddiBeanChanged();
		}
	}

	@Override
	public void unsetMaxLength() {
		if (this.maxLength != null) {
			this.maxLength = null;
			this.ddiBeanChanged();
		}
	}



	/*--------------------------*
	 *  MinLength property		*
	 *--------------------------*/
	@Override
	public boolean isSetMinLength() {
		boolean result = false;
		if (this.minLength != null) {
			result = true;
		}
		return result;
	}

	@Override
	public int getMinLength() {
		int result = 0;
		if (this.minLength != null) {
			result = this.minLength;
		}
		return result;
	}

	@Override
	public void setMinLength(int value) {
		if (CompareUtil.areDifferentValues(this.minLength, value)) {
			// The int is autoboxed into the Integer field, which follows the same
			// compare-then-store pattern as setMaxLength.
			this.minLength = value;
			this.populate();
			this.ddiBeanChanged();
		}
	}

	@Override
	public void unsetMinLength() {
		if (this.minLength != null) {
			this.minLength = null;
			this.ddiBeanChanged();
		}
	}

	@Override
	protected boolean internalIsSet() {
		// Always true, independent of regExp, maxLength and minLength.
		return true;
	}
	
	
	
}
