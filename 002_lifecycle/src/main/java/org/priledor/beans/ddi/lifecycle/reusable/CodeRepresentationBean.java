package org.priledor.beans.ddi.lifecycle.reusable;

import org.priledor.ddi.util.exceptions.URNFormatException;

/**
 * A representation by the codes of a code scheme.
 */
public interface CodeRepresentationBean extends RepresentationBean {
	public abstract String getCodeSchemeUrn();
	public abstract void setCodeSchemeUrn(String urn) throws URNFormatException;
}
