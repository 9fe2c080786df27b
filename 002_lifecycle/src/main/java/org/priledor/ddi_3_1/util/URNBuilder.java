package org.priledor.ddi_3_1.util;

import java.util.UUID;

/**
 * Builds new URN strings in the form {@link URN} parses. Each new object gets a random id.
 */
public class URNBuilder {
	public static final String DEFAULT_AGENCY = "default";
	public static final String DEFAULT_VERSION = "1.0.0";

	/**
	 * A new maintainable URN with the default agency and version.
	 */
	public String buildNewMaintainableUrn(DdiClass ddiClass) {
		return buildNewMaintainableUrn(ddiClass, DEFAULT_AGENCY, DEFAULT_VERSION);
	}

	public String buildNewMaintainableUrn(DdiClass ddiClass, String agency, String version) {
		return "urn:ddi:" + agency + ":" + ddiClass + "." + UUID.randomUUID() + "." + version;
	}

	/**
	 * A new URN for an item of the given class inside the maintainable that the given URN names.
	 * When the given URN is itself an item's, the item goes into that item's maintainable.
	 */
	public String buildNewIdentifiableUrn(DdiClass ddiClass, String maintainableUrn) {
		URN container = URN.getURN(maintainableUrn);
		if (container.hasParent()) {
			container = container.getParent();
		}
		return container + ":" + ddiClass + "." + UUID.randomUUID();
	}
}
