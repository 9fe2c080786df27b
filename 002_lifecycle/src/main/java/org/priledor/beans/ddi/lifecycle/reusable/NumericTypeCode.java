/*
 * The kinds of number that NumericRepresentationBean.getType can return.
 */
package org.priledor.beans.ddi.lifecycle.reusable;

/**
 * Kinds of numbers.
 */
public enum NumericTypeCode {
	INTEGER,
	SHORT,
	LONG,
	FLOAT,
	DOUBLE,
	DECIMAL,
	BIG_INTEGER,
	BIG_DECIMAL,
	COUNT,
	INCREMENTAL
}
