package org.priledor.beans.ddi.lifecycle.reusable;

/**
 * What to do with an object when it is exchanged.
 */
public enum ActionCode {
	Add,
	Update,
	Delete
}
