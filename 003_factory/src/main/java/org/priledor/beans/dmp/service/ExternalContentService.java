package org.priledor.beans.dmp.service;

/**
 * A service that supplies the values offered for a field.
 */
public interface ExternalContentService {

	public String getId();

}
