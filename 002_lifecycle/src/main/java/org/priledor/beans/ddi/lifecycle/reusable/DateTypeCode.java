package org.priledor.beans.ddi.lifecycle.reusable;

/**
 * Kinds of date and time values.
 */
public enum DateTypeCode {
	DATE,
	DATE_TIME,
	TIME,
	YEAR,
	YEAR_MONTH,
	DURATION
}
