package org.priledor.beans.ddi.lifecycle.types;

/**
 * The XML schema date types a date can be written as.
 */
public enum XmlDateDataType {
	DATE_TIME,
	DATE,
	YEAR_MONTH,
	YEAR
}
