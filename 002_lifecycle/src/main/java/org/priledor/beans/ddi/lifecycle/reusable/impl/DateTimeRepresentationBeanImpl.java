/*
 * Date-time representation that adds a DateTypeCode type and an optional format string to the
 * shared representation settings. getType falls back to DATE when no type is stored, and getFormat
 * returns an empty string for null. Whether the bean is set depends only on the format being
 * non-empty.
 */
package org.priledor.beans.ddi.lifecycle.reusable.impl;

import org.apache.commons.lang3.StringUtils;
import org.priledor.beans.ddi.lifecycle.factory.DdiBeanFactory;
import org.priledor.beans.ddi.lifecycle.reusable.DateTimeRepresentationBean;
import org.priledor.beans.ddi.lifecycle.reusable.DateTypeCode;
import org.priledor.beans.ddi.lifecycle.utility.CompareUtil;
import org.priledor.beans.notification.ChangeListener;

public class DateTimeRepresentationBeanImpl extends RepresentationBeanImpl implements DateTimeRepresentationBean{
	
	private DateTypeCode type;
	private String format = "";
	
	public DateTimeRepresentationBeanImpl(DateTypeCode type, DdiBeanFactory factory, ChangeListener listener){
		super(factory, listener);
		this.type = type;
		
	}

	@Override
	public DateTypeCode getType() {
		if(type != null){
			return type;
		}
		return DateTypeCode.DATE;
	}

	@Override
	public void setType(DateTypeCode type) {
		// Compares by reference, so ddiBeanChanged fires only for a different code, including a
		// change to or from null.
		if(this.type != type){
			this.type = type;
			ddiBeanChanged();
		}
	}

	@Override
	public String getFormat() {
		if(format != null){
			return format;
		}
		return "";
	}

	@Override
	public void setFormat(String format) {
		if(CompareUtil.areDifferentValues(this.format, format)){
			this.format = format;
			ddiBeanChanged();
		}
	}

	/**
	 * Unlike setFormat, this notifies even when the format is already null.
	 */
	@Override
	public void unsetFormat() {
		this.format = null;
		ddiBeanChanged();
	}
	
	@Override
	public boolean isSetFormat() {
		if (format != null && !format.isEmpty()) {
			return true;
		}
		return false;
	}
	
	/**
	 * The type is ignored here, so a bean with only a type counts as unset.
	 */
	@Override
	protected boolean internalIsSet() {
			return !StringUtils.isEmpty(format);
	}

}
