package org.priledor.beans.ddi.lifecycle.reusable;

/**
 * A structured string in one language with an id of its own.
 */
public interface IdentifiedStructuredStringBean extends StructuredStringBean {
	public abstract String getId();
}
