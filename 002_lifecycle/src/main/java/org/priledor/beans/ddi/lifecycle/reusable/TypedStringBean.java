package org.priledor.beans.ddi.lifecycle.reusable;

/**
 * An international string that carries a type.
 */
public interface TypedStringBean extends InternationalStringBean {

	/**
	 * The type carried alongside the inherited international string content.
	 */
	public abstract String getType();

}
