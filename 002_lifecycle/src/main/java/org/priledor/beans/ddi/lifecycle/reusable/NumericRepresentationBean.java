/*
 * Describes a numeric representation with a type code and five optional values: scale, interval,
 * start value, end value and decimal positions. Each optional value has a set test, a getter, a
 * setter and an unset.
 */
package org.priledor.beans.ddi.lifecycle.reusable;

/**
 * A representation by numbers. Each optional value reads 0 while unset.
 */
public interface NumericRepresentationBean extends RepresentationBean {
	public abstract NumericTypeCode getType();
	public abstract void setType(NumericTypeCode type);
	/**
	 * An unset value reads 0, so isSetScale is the only way to tell an unset scale from a stored
	 * 0. The same holds for each optional value below.
	 */
	public abstract boolean isSetScale();
	public abstract int getScale();
	public abstract void setScale(int value);
	public abstract void unsetScale();
	public abstract boolean isSetInterval();
	public abstract double getInterval();
	public abstract void setInterval(double value);
	public abstract void unsetInterval();
	public abstract boolean isSetStartValue();
	public abstract double getStartValue();
	public abstract void setStartValue(double value);
	public abstract void unsetStartValue();
	public abstract boolean isSetEndValue();
	public abstract double getEndValue();
	public abstract void setEndValue(double value);
	public abstract void unsetEndValue();
	public abstract boolean isSetDecimalPositions();
	public abstract int getDecimalPositions();
	public abstract void setDecimalPositions(int value);
	public abstract void unsetDecimalPositions();
}
