package org.priledor.beans.ddi.lifecycle.adt;

/**
 * A directed relation from a source bean to a target bean, both held by URN.
 */
public interface DirectedEdge<B> {

	public String getSourceUrn();

	public String getTargetUrn();
}
