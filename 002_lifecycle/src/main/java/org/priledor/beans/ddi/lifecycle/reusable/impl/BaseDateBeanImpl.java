/*
 * Holds one optional java.util.Date plus an XmlDateDataType, which defaults to DATE and selects
 * how the date is rendered as an XML date string. Both setters always call ddiBeanChanged, and the
 * bean counts as set only while a date is present.
 */
package org.priledor.beans.ddi.lifecycle.reusable.impl;

import java.util.Date;

import org.priledor.beans.ddi.lifecycle.factory.DdiBeanFactory;
import org.priledor.beans.ddi.lifecycle.reusable.BaseDateBean;
import org.priledor.beans.ddi.lifecycle.types.XmlDateDataType;
import org.priledor.beans.ddi.lifecycle.utility.XmlDateUtils;
import org.priledor.beans.notification.ChangeListener;

public class BaseDateBeanImpl extends UnsettableDdiBeanImpl implements BaseDateBean {
	
	private XmlDateDataType xmlDateType = XmlDateDataType.DATE;
	private Date date = null;

	public BaseDateBeanImpl(DdiBeanFactory factory, ChangeListener changeListener) {
		super(factory, changeListener);
	}

	@Override
	public void setDate(Date date) {
		this.date = date;
		ddiBeanChanged();
	}
	
	@Override
	public Date getDate() {
		return date;
	}
	
	/**
	 * Formatting is delegated to XmlDateUtils with the current type. A null date gives an empty
	 * string instead of a formatted value.
	 */
	@Override
	public String getXmlDateStringValue() {
		if(date != null){
			return XmlDateUtils.getXmlDateString(this.date, this.xmlDateType);
		}
		return "";
	}
	
	@Override
	public XmlDateDataType getXmlDateDataType(){
		return this.xmlDateType;
	}
	
	@Override
	public void setXmlDateDataType(XmlDateDataType xmlDateDataType){
		this.xmlDateType = xmlDateDataType;
		ddiBeanChanged();
	}
	

	@Override
	public boolean validate() {
		return false;
	}

	@Override
	protected boolean internalIsSet() {
		if (date != null) {
			return true;
		}
		return false;
	}

}
