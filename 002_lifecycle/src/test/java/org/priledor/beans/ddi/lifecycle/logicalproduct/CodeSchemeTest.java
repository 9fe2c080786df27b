/*
 * Checks category and code schemes built through one factory per test instance. Because the two
 * schemes are created as fields, each test starts with a fresh pair. The tests cover ordering and
 * removal in the category list, a code list keyed by unique values, and the reference from code
 * schemes to category schemes. Every set, change or removal of that reference is expected to show
 * in the target's referring code schemes. Removing a category, or changing a code's category,
 * updates the referrers of the category concerned.
 */
package org.priledor.beans.ddi.lifecycle.logicalproduct;

import static org.junit.Assert.*;

import java.util.Arrays;

import org.junit.Test;
import org.priledor.beans.ddi.lifecycle.factory.impl.DdiBeanFactoryImpl;
import org.priledor.beans.ddi.lifecycle.reusable.CategoryRelationCode;

/**
 * Code schemes with codes and levels, category schemes with categories, and the scheme item
 * lists of categories and codes, through the factory.
 */
public class CodeSchemeTest {
	private final DdiBeanFactoryImpl factory = new DdiBeanFactoryImpl();
	/**
	 * Fields initialise in declaration order, so the factory already exists when these two schemes
	 * are built from it.
	 */
	private final CategorySchemeBean categories = factory.newInstance(CategorySchemeBean.class, null);
	private final CodeSchemeBean codes = factory.newInstance(CodeSchemeBean.class, null);

	@Test
	public void schemeItemListOfCategories() throws Exception {
		CategoryBean yes = categories.getCategoryList().addNew();
		CategoryBean no = categories.getCategoryList().addNew();
		CategoryBean refused = categories.getCategoryList().addNew();
		assertSame(refused, factory.resolve(CategoryBean.class, refused.getUrn()));
		assertSame(categories, no.getParentScheme());
		// moveBefore(refused, yes) turns yes, no, refused into refused, yes, no.
		categories.getCategoryList().moveBefore(refused, yes);
		assertEquals(Arrays.asList(refused, yes, no), Arrays.asList(categories.getCategoryList().toArray()));

		// a removed category is dropped by the codes that stood for it
		CodeBean code = codes.getCodeList().addNew(refused, "9");
		assertSame(refused, code.getCategory());
		assertEquals(Arrays.asList(code), Arrays.asList(refused.getReferrers()));
		assertTrue(categories.getCategoryList().remove(refused));
		assertFalse(categories.getCategoryList().contains(refused));
		assertFalse(code.isSetCategory());
	}

	@Test
	public void codesKeyedByValue() throws Exception {
		CategoryBean yes = categories.getCategoryList().addNew();
		CategoryBean no = categories.getCategoryList().addNew();
		CodeList<CodeBean> list = codes.getCodeList();
		CodeBean one = list.addNew(yes, "1");
		// A code can also be made from its value alone, with no category.
		CodeBean two = list.addNew("2");
		assertEquals("1", one.getValue());
		assertSame(two, list.getCode("2"));
		assertNull(list.getCode("3"));
		assertTrue(list.contains("1"));
		assertSame(list, two.getCodeList());
		assertSame(one, factory.resolve(CodeBean.class, one.getUrn()));
		assertEquals(codes.getUrn(), one.getContainerIdentifier());
		try {
			// A second code with value 1 is rejected with IllegalArgumentException, even with a
			// different category.
			list.addNew(no, "1");
			fail();
		} catch (IllegalArgumentException expected) {
		}
		try {
			// Changing a value to one already in use is rejected the same way. Changing 2 to the
			// free value 0 rekeys the code, so 2 is no longer found.
			list.changeCode("2", "1");
			fail();
		} catch (IllegalArgumentException expected) {
		}
		list.changeCode("2", "0");
		assertSame(two, list.getCode("0"));
		assertFalse(list.contains("2"));

		list.moveBefore(two, one);
		assertEquals(Arrays.asList(two, one), Arrays.asList(list.toArray()));
		// changeReference moves the code from yes to no; removing the code afterwards leaves no
		// without referrers.
		one.changeReference(yes, no);
		assertEquals(no.getUrn(), one.getCategoryUrn());
		assertEquals(0, yes.getReferrers().length);
		assertTrue(list.remove(one));
		assertFalse(list.contains("1"));
		assertEquals(0, no.getReferrers().length);
		assertEquals(1, list.size());
	}

	@Test
	public void codeSchemeReferringToCategorySchemeAndLevels() {
		CategorySchemeBean other = factory.newInstance(CategorySchemeBean.class, null);
		// getReferringCodeSchemes lists the code schemes whose category scheme reference points
		// here.
		assertEquals(0, categories.getReferringCodeSchemes().length);
		codes.setCategoryScheme(categories);
		CodeSchemeBean more = factory.newInstance(CodeSchemeBean.class, null);
		more.setCategoryScheme(categories);
		assertEquals(2, categories.getReferringCodeSchemes().length);
		assertSame(categories, codes.getCategoryScheme());
		codes.changeReference(categories, other);
		assertEquals(other.getUrn(), codes.getCategorySchemeUrn());
		assertEquals(Arrays.asList(more), Arrays.asList(categories.getReferringCodeSchemes()));
		assertEquals(Arrays.asList(codes), Arrays.asList(other.getReferringCodeSchemes()));
		// removeReference unsets more's category scheme, and unsetCategoryScheme later does the
		// same for codes.
		more.removeReference(categories);
		assertFalse(more.isSetCategoryScheme());
		assertEquals(0, categories.getReferringCodeSchemes().length);
		codes.unsetCategoryScheme();
		assertEquals(0, other.getReferringCodeSchemes().length);

		LevelBean level = codes.getLevelList().addNew();
		// Setting an anchor alone is enough to make the interval set.
		level.getInterval().setAnchor("0");
		assertTrue(level.getInterval().isSet());
		// The relationship type reads as INTERVAL while isSetRelationshipType stays false, so
		// INTERVAL is a default rather than a stored value.
		assertEquals(CategoryRelationCode.INTERVAL, level.getRelationshipType());
		assertFalse(level.isSetRelationshipType());
		assertEquals(Arrays.asList(level), Arrays.asList(codes.getLevelList().toArray()));
		assertTrue(codes.getLevelList().remove(level));
		assertEquals(0, codes.getLevelList().size());
	}
}
