package org.priledor.beans.ddi.lifecycle.types;

/**
 * The kinds of representation a variable can have.
 */
public enum VariableRepresentationType {
	Code,
	Numeric,
	Text,
	DateTime
}
