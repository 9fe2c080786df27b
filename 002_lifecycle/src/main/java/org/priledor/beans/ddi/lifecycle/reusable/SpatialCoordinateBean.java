/*
 * Holds one spatial coordinate as a string value together with a DdiPointFormatType coordinate
 * type, each read and written independently through its own getter and setter.
 */
package org.priledor.beans.ddi.lifecycle.reusable;

import org.priledor.beans.ddi.lifecycle.UnsettableDdiBean;

public interface SpatialCoordinateBean extends UnsettableDdiBean {

	public abstract DdiPointFormatType getCoordinateType();

	public abstract void setCoordinateType(DdiPointFormatType coordinateType);

	public abstract String getCoordinateValue();

	/**
	 * Sets the coordinateValue.
	 * 
	 * @param coordinateValue
	 *            The coordinateValue to set.
	 */
	public abstract void setCoordinateValue(String coordinateValue);

}
