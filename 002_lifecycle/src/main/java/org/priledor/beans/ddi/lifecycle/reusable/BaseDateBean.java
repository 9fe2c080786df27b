package org.priledor.beans.ddi.lifecycle.reusable;

import java.util.Date;

import org.priledor.beans.ddi.lifecycle.UnsettableDdiBean;
import org.priledor.beans.ddi.lifecycle.types.XmlDateDataType;

/**
 * A date and the XML date type that decides its string form.
 */
public interface BaseDateBean extends UnsettableDdiBean {
	public abstract void setDate(Date date);
	public abstract Date getDate();
	public abstract String getXmlDateStringValue();
	public abstract XmlDateDataType getXmlDateDataType();
	public abstract void setXmlDateDataType(XmlDateDataType xmlDateDataType);
	public abstract boolean validate();
}
