package org.priledor.beans.ddi.lifecycle.reusable;

/**
 * A representation by dates and times of a type and format.
 */
public interface DateTimeRepresentationBean extends RepresentationBean {
	public abstract DateTypeCode getType();
	public abstract void setType(DateTypeCode type);
	public abstract String getFormat();
	public abstract void setFormat(String format);
	public abstract void unsetFormat();
	public abstract boolean isSetFormat();
}
