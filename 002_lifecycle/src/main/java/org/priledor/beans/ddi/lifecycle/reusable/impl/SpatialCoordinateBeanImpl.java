/*
 * Stores one spatial coordinate as a string value together with a point format type. Getters map
 * an unset value to "" and an unset type to DECIMAL_DEGREE. Only the value decides whether the
 * bean is set, so setting just the type never makes it set. Both setters store the new value and
 * call ddiBeanChanged without comparing, so every call reports a change.
 */
package org.priledor.beans.ddi.lifecycle.reusable.impl;

import org.apache.commons.lang3.StringUtils;
import org.priledor.beans.ddi.lifecycle.factory.DdiBeanFactory;
import org.priledor.beans.ddi.lifecycle.reusable.DdiPointFormatType;
import org.priledor.beans.ddi.lifecycle.reusable.SpatialCoordinateBean;
import org.priledor.beans.notification.ChangeListener;

public class SpatialCoordinateBeanImpl extends UnsettableDdiBeanImpl implements SpatialCoordinateBean {
	
	/*------------------------*
	 *	static definitions	  *
	 *------------------------*/
	private static final DdiPointFormatType DEFAULT_COORD_TYPE = DdiPointFormatType.DECIMAL_DEGREE;
	
	
	
	/*------------------------*
	 *	class members		  *
	 *------------------------*/
	private String coordinateValue;
	/**
	 * While this is null, the getter returns DEFAULT_COORD_TYPE, so callers cannot tell an
	 * explicit DECIMAL_DEGREE from an unset type.
	 */
	private DdiPointFormatType coordinateType = null;
	
	
	
	public SpatialCoordinateBeanImpl(DdiBeanFactory factory, ChangeListener listener){
		super(factory, listener);
		// The value starts empty rather than null, and internalIsSet is false until a non-empty
		// value arrives.
		this.coordinateValue = new String();
	}



	/*-------------------------*
	 *  CoordinateType property	 *
	 *-------------------------*/
	@Override
	public DdiPointFormatType getCoordinateType() {
		return this.coordinateType != null ? this.coordinateType : SpatialCoordinateBeanImpl.DEFAULT_COORD_TYPE;
	}

	@Override
	public void setCoordinateType(DdiPointFormatType value) {
		// Passing null sends getCoordinateType back to the default.
		this.coordinateType = value;
		this.ddiBeanChanged();
	}



	/*--------------------------*
	 *  CoordinateValue property	*
	 *--------------------------*/
	@Override
	public String getCoordinateValue() {
		return StringUtils.defaultString(this.coordinateValue);
	}

	@Override
	public void setCoordinateValue(String value) {
		this.coordinateValue = value;
		this.ddiBeanChanged();
	}

	@Override
	protected boolean internalIsSet() {
		// isEmpty is true for both null and "", so either one leaves the bean unset.
		return !StringUtils.isEmpty(this.coordinateValue);
	}
	
}
