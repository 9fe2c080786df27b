package org.priledor.beans.ddi.lifecycle.utility;

/**
 * Helpers for setters that notify only when a value changes.
 */
public final class CompareUtil {

	private CompareUtil() {
	}

	/**
	 * True when the values differ; null differs from any value, and two nulls are equal. A boxed
	 * and a primitive value compare by value.
	 */
	public static boolean areDifferentValues(Object oldValue, Object newValue) {
		return oldValue == null ? newValue != null : !oldValue.equals(newValue);
	}
}
