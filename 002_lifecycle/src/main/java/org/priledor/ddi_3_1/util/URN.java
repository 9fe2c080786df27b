package org.priledor.ddi_3_1.util;

import org.priledor.ddi.util.DdiClassType;
import org.priledor.ddi.util.exceptions.URNFormatException;

/**
 * Immutable DDI URN. A maintainable URN names agency, class, id and version:
 * <code>urn:ddi:agency:Class.id.version</code>. The URN of an item inside a maintainable is the
 * maintainable's URN followed by the item's class and id, optionally with its own version:
 * <code>urn:ddi:agency:Class.id.version:ItemClass.itemId[.itemVersion]</code>. The agency holds no
 * colon, classes and ids hold neither colon nor dot, a version holds no colon. The class names
 * are those of {@link DdiClass}, and the first class must be a maintainable one.
 */
public final class URN {
	private static final String PREFIX = "urn:ddi:";

	private final String text;
	private final DdiClass ddiClass;
	private final String agency;
	private final String id;
	private final String version;
	private final URN parent;

	private URN(String text, DdiClass ddiClass, String agency, String id, String version, URN parent) {
		this.text = text;
		this.ddiClass = ddiClass;
		this.agency = agency;
		this.id = id;
		this.version = version;
		this.parent = parent;
	}

	/**
	 * Parses a URN string; toString gives back exactly this string.
	 *
	 * @throws URNFormatException if the string is not a URN of the form above
	 */
	public static URN getURN(String urn) throws URNFormatException {
		if (urn == null || !urn.regionMatches(true, 0, PREFIX, 0, PREFIX.length())) {
			throw new URNFormatException("Not a DDI URN: " + urn);
		}
		String[] parts = urn.substring(PREFIX.length()).split(":", -1);
		if (parts.length < 2 || parts.length > 3 || parts[0].isEmpty()) {
			throw new URNFormatException("A DDI URN needs an agency and one or two class parts: " + urn);
		}
		String maintainableText = parts.length == 2 ? urn : urn.substring(0, urn.lastIndexOf(':'));
		URN maintainable = parsePart(maintainableText, parts[0], parts[1], null);
		if (maintainable.ddiClass.getType() != DdiClassType.Maintainable || maintainable.version == null) {
			throw new URNFormatException("The first part must name a maintainable with a version: " + urn);
		}
		if (parts.length == 2) {
			return maintainable;
		}
		return parsePart(urn, parts[0], parts[2], maintainable);
	}

	private static URN parsePart(String text, String agency, String part, URN parent) {
		String[] fields = part.split("\\.", 3);
		if (fields.length < 2 || fields[1].isEmpty() || (fields.length == 3 && fields[2].isEmpty())) {
			throw new URNFormatException("Expected Class.id.version in " + text);
		}
		DdiClass ddiClass;
		try {
			ddiClass = DdiClass.valueOf(fields[0]);
		} catch (IllegalArgumentException e) {
			throw new URNFormatException("Unknown DDI class " + fields[0] + " in " + text, e);
		}
		String version = fields.length == 3 ? fields[2] : null;
		return new URN(text, ddiClass, agency, fields[1], version, parent);
	}

	/**
	 * The DDI class of the object this URN names.
	 */
	public DdiClass getDDIClass() {
		return ddiClass;
	}

	public String getAgency() {
		return agency;
	}

	/**
	 * The object's own id.
	 */
	public String getId() {
		return id;
	}

	/**
	 * The item's own version if it has one, else the version of its maintainable.
	 */
	public String getVersion() {
		return version != null || parent == null ? version : parent.getVersion();
	}

	public boolean hasParent() {
		return parent != null;
	}

	/**
	 * The URN of the maintainable that holds this item, or null for a maintainable.
	 */
	public URN getParent() {
		return parent;
	}

	@Override
	public String toString() {
		return text;
	}
}
