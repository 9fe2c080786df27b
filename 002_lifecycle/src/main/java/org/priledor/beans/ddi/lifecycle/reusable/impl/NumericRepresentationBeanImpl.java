/*
 * Numeric representation holding a type code and five optional values: scale, decimal positions,
 * start value, end value and interval. The optional values live in boxed fields where null means
 * unset: getters return 0 for null, isSet methods test for null, and unset methods clear the field
 * to null. Each setter acts only when the new value differs from the stored one, and then calls
 * populate() followed by ddiBeanChanged().
 */
package org.priledor.beans.ddi.lifecycle.reusable.impl;

import org.priledor.beans.ddi.lifecycle.factory.DdiBeanFactory;
import org.priledor.beans.ddi.lifecycle.reusable.NumericRepresentationBean;
import org.priledor.beans.ddi.lifecycle.reusable.NumericTypeCode;
import org.priledor.beans.ddi.lifecycle.utility.CompareUtil;
import org.priledor.beans.notification.ChangeListener;

public class NumericRepresentationBeanImpl extends RepresentationBeanImpl implements NumericRepresentationBean {



	private NumericTypeCode type=  NumericTypeCode.INTEGER;
	private Integer scale;
	private Integer decimalPositions;
	private Double startValue;
	private Double endValue;
	private Double interval;

	

	public NumericRepresentationBeanImpl(NumericTypeCode type, DdiBeanFactory factory, ChangeListener listener) {
		super(factory, listener);
		// The type passed in is stored directly, without the populate() and ddiBeanChanged() calls
		// that setType makes.
		this.type = type;
	}

	

	@Override
	public NumericTypeCode getType() {
		return this.type;
	}

	@Override
	public void setType(NumericTypeCode type) {
		// Enum constants can be compared by reference, so setting the same type again triggers
		// neither populate() nor a change notification.
		if (this.type != type) {
			this.type = type;
			populate();
			ddiBeanChanged();
		}
		
	}
	
	@Override
	public boolean isSetScale() {
		if (this.scale != null) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	public int getScale() {
		// Zero is returned both for an unset scale and for one set to 0; isSetScale tells the two
		// apart.
		if (this.scale != null) {
			return this.scale;
		} else {
			return 0;
		}
	}

	@Override
	public void setScale(int value) {
		if (CompareUtil.areDifferentValues(this.scale, value)) {
			this.scale = value;
			populate();
			ddiBeanChanged();
		}
		
	}

	@Override
	public void unsetScale() {
		// Afterwards getScale returns 0 and isSetScale returns false.
		this.scale = null;
		
	}
	
	@Override
	public boolean isSetInterval() {
		if (this.interval != null) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	public double getInterval() {
		// For example, after setInterval(2.5) this returns 2.5; after unsetInterval it returns 0.0
		// and isSetInterval returns false.
		if (this.interval != null) {
			return this.interval;
		} else {
			return 0;
		}
	}

	@Override
	public void setInterval(double value) {
		if (CompareUtil.areDifferentValues(this.interval, value)) {
			this.interval = value;
			populate();
			ddiBeanChanged();
		}
		
	}

	@Override
	public void unsetInterval() {
		this.interval = null;
		
	}
	
	@Override
	public boolean isSetStartValue() {
		if (this.startValue != null) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	public double getStartValue() {
		if (this.startValue != null) {
			return this.startValue;
		} else {
			return 0;
		}
	}

	@Override
	public void setStartValue(double value) {
		if (CompareUtil.areDifferentValues(this.startValue, value)) {
			this.startValue = value;
			populate();
			ddiBeanChanged();
		}
	}

	@Override
	public void unsetStartValue() {
		this.startValue = null;
		
	}
	
	
	@Override
	public boolean isSetEndValue() {
		if (this.endValue != null) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	public double getEndValue() {
		if (this.endValue != null) {
			return this.endValue;
		} else {
			return 0;
		}
	}

	@Override
	public void setEndValue(double endValue) {
		if (CompareUtil.areDifferentValues(this.endValue, endValue)) {
			this.endValue = endValue;
			populate();
			ddiBeanChanged();
		}
		
	}

	@Override
	public void unsetEndValue() {
		this.endValue = null;
		
	}
	
	
	@Override
	public boolean isSetDecimalPositions() {
		if (this.decimalPositions != null) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	public int getDecimalPositions() {
		if (this.decimalPositions != null) {
			// A stored 0 and an unset field both read back as 0 here; isSetDecimalPositions
			// distinguishes them.
			return this.decimalPositions;
		} else {
			return 0;
		}
	}

	@Override
	public void setDecimalPositions(int decimalPositions) {
		if (CompareUtil.areDifferentValues(this.decimalPositions, decimalPositions)) {
			this.decimalPositions = decimalPositions;
			populate();
			ddiBeanChanged();
		}
	}

	@Override
	public void unsetDecimalPositions() {
		this.decimalPositions = null;
		
	}



	/**
	 * Reports set in every case, even when all five optional fields are null.
	 */
	@Override
	public boolean internalIsSet() {
		return true;
	}
	
	
	
}
