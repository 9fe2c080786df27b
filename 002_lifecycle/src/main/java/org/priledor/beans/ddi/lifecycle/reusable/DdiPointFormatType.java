package org.priledor.beans.ddi.lifecycle.reusable;

/**
 * Forms of a spatial coordinate value.
 */
public enum DdiPointFormatType {
	DECIMAL_DEGREE,
	DEGREES_MINUTES_SECONDS,
	DECIMAL_MINUTES,
	METERS,
	FEET
}
