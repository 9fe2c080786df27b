/*
 * Checks parsing, printing and building of DDI URNs. A URN is a maintainable part with agency,
 * class, ID and version, optionally followed by one item part with its own class and ID, and that
 * item's parent is the maintainable URN. It also checks that malformed strings are rejected and
 * how bean types map to their DDI class.
 */
package org.priledor.ddi_3_1.util;

import static org.junit.Assert.*;

import org.junit.Test;
import org.priledor.beans.ddi.lifecycle.DdiBeans;
import org.priledor.beans.ddi.lifecycle.reusable.IdentifiableBean;
import org.priledor.beans.ddi.lifecycle.reusable.SoftwareBean;
import org.priledor.beans.ddi.lifecycle.reusable.impl.SoftwareBeanImpl;
import org.priledor.ddi.util.exceptions.URNFormatException;

public class URNTest {

	@Test
	public void parsesMaintainableAndItemAndPrintsThemBack() {
		String scheme = "URN:DDI:example.org:VariableScheme.VS1.1.0.0";
		// Printing a parsed URN gives back the input, and an item without a version of its own
		// reports the maintainable's 1.0.0.
		URN item = URN.getURN(scheme + ":Variable.V7");
		assertEquals(scheme + ":Variable.V7", item.toString());
		assertEquals(DdiClass.Variable, item.getDDIClass());
		assertEquals("V7", item.getId());
		assertEquals("example.org", item.getAgency());
		assertEquals("1.0.0", item.getVersion());
		assertTrue(item.hasParent());

		URN parent = item.getParent();
		assertEquals(scheme, parent.toString());
		assertEquals(DdiClass.VariableScheme, parent.getDDIClass());
		assertEquals("VS1", parent.getId());
		assertFalse(parent.hasParent());
		assertNull(parent.getParent());

		// An item with a version of its own, here 2, reports that version instead.
		assertEquals("2", URN.getURN(scheme + ":Variable.V7.2").getVersion());
	}

	@Test
	public void rejectsMalformedUrns() {
		// The entries cover a null input, a namespace other than ddi, a missing version, an empty
		// agency, an unknown class, an item class in the maintainable place, an empty ID, an empty
		// item ID and a second item level. Each must throw URNFormatException, and fail reports
		// the offending string.
		String[] bad = { null, "urn:x:a:VariableScheme.VS1.1", "urn:ddi:a:VariableScheme.VS1",
				"urn:ddi::VariableScheme.VS1.1", "urn:ddi:a:Thing.VS1.1", "urn:ddi:a:Variable.V1.1",
				"urn:ddi:a:VariableScheme..1", "urn:ddi:a:VariableScheme.VS1.1:Variable.",
				"urn:ddi:a:VariableScheme.VS1.1:Variable.V1:Code.C1" };
		for (String urn : bad) {
			try {
				URN.getURN(urn);
				fail(urn);
			} catch (URNFormatException expected) {
			}
		}
	}

	@Test
	public void buildsNewUrnsThatParse() {
		URNBuilder builder = new URNBuilder();
		URN first = URN.getURN(builder.buildNewMaintainableUrn(DdiClass.ConceptScheme));
		URN second = URN.getURN(builder.buildNewMaintainableUrn(DdiClass.ConceptScheme));
		assertEquals(DdiClass.ConceptScheme, first.getDDIClass());
		assertEquals(URNBuilder.DEFAULT_AGENCY, first.getAgency());
		assertEquals(URNBuilder.DEFAULT_VERSION, first.getVersion());
		// Two builds with default values get different IDs.
		assertNotEquals(first.getId(), second.getId());

		URN given = URN.getURN(builder.buildNewMaintainableUrn(DdiClass.UniverseScheme, "org.example", "2.1"));
		assertEquals("org.example", given.getAgency());
		assertEquals("2.1", given.getVersion());

		URN item = URN.getURN(builder.buildNewIdentifiableUrn(DdiClass.Universe, given.toString()));
		assertEquals(DdiClass.Universe, item.getDDIClass());
		assertEquals(given.toString(), item.getParent().toString());
		// an item's URN as container puts the new item beside it, in the same maintainable
		URN sibling = URN.getURN(builder.buildNewIdentifiableUrn(DdiClass.Universe, item.toString()));
		assertEquals(given.toString(), sibling.getParent().toString());
	}

	@Test
	public void readsTheDdiClassOfBeanTypes() {
		// The DDI class is read from the bean interface and from its implementation alike, while
		// IdentifiableBean maps to none and throws IllegalArgumentException.
		assertEquals(DdiClass.Software, DdiBeans.getDdiClass(SoftwareBean.class));
		assertEquals(DdiClass.Software, DdiBeans.getDdiClass(SoftwareBeanImpl.class));
		try {
			DdiBeans.getDdiClass(IdentifiableBean.class);
			fail();
		} catch (IllegalArgumentException expected) {
		}
	}
}
