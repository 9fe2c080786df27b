package org.priledor.beans.ddi.lifecycle.reusable;

/**
 * How the categories of a classification level relate.
 */
public enum CategoryRelationCode {
	NOMINAL,
	ORDINAL,
	INTERVAL,
	RATIO,
	CONTINUOUS
}
