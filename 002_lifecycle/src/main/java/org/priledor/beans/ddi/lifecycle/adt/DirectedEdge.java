package org.priledor.beans.ddi.lifecycle.adt;

import org.priledor.beans.ddi.lifecycle.UnsettableDdiBean;

/**
 * A directed relation from a source bean to a target bean, both held by URN. Unsetting it
 * reports both URNs as removed references.
 */
public interface DirectedEdge<B> extends UnsettableDdiBean {

	public String getSourceUrn();

	public String getTargetUrn();
}
