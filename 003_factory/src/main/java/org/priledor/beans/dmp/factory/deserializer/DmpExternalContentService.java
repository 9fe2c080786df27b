/*
 * Holds the identifier of an external content service, set once at construction and returned by
 * getId.
 */
package org.priledor.beans.dmp.factory.deserializer;

import org.priledor.beans.dmp.service.ExternalContentService;

public class DmpExternalContentService implements ExternalContentService {
	
	private String id;

	public DmpExternalContentService(String id) {
		this.id = id;
	}
	
	public String getId() {
		return this.id;
	}
	

}
