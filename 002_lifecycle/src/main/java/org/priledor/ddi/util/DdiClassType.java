package org.priledor.ddi.util;

/**
 * The kind of a DDI class: a maintainable stands alone, a versionable or identifiable lives
 * inside a maintainable.
 */
public enum DdiClassType {
	Maintainable,
	Versionable,
	Identifiable
}
