/*
 * Checks the concept scheme's item lists and the reference lists of conceptual components, using
 * one factory per test instance. Items added with addNew keep insertion order and resolve by URN.
 * moveBefore, moveAfter and sort reorder them, and removing an item drops it from other beans'
 * reference lists. The second test follows how adding, changing, removing and unsetting references
 * keep a target's referrer set and the factory's referrer lookup in step.
 */
package org.priledor.beans.ddi.lifecycle.conceptualcomponent.impl;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.priledor.beans.ddi.lifecycle.adt.SchemeItemList;
import org.priledor.beans.ddi.lifecycle.conceptualcomponent.ConceptBean;
import org.priledor.beans.ddi.lifecycle.conceptualcomponent.ConceptGroupBean;
import org.priledor.beans.ddi.lifecycle.conceptualcomponent.ConceptSchemeBean;
import org.priledor.beans.ddi.lifecycle.conceptualcomponent.ConceptualComponentBean;
import org.priledor.beans.ddi.lifecycle.factory.impl.DdiBeanFactoryImpl;
import org.priledor.beans.ddi.lifecycle.reusable.IdentifiableBean;

/**
 * Scheme item lists of concepts and reference sets with the referrers they feed.
 */
public class ConceptualComponentTest {
	private final DdiBeanFactoryImpl factory = new DdiBeanFactoryImpl();

	/**
	 * Sets the English name and returns the same concept, so creation and naming fit in one
	 * expression; these names are what the sort below compares.
	 */
	private static ConceptBean named(ConceptBean concept, String name) {
		concept.getName().getBean("en").setStringValue(name);
		return concept;
	}

	@Test
	public void conceptListsAddFindMoveSortRemoveAndResolve() throws Exception {
		ConceptSchemeBean scheme = factory.newInstance(ConceptSchemeBean.class, null);
		SchemeItemList<ConceptBean> concepts = scheme.getConcepts();
		// Concepts are added in the order b, c, a so that list order differs from name order and
		// the sort has work to do.
		ConceptBean b = named(concepts.addNew(), "b");
		ConceptBean c = named(concepts.addNew(), "c");
		ConceptBean a = named(concepts.addNew(), "a");
		assertEquals(Arrays.asList(b, c, a), Arrays.asList(concepts.toArray()));
		assertEquals(scheme.getUrn(), a.getParentSchemeUrn());
		assertSame(scheme, a.getParentScheme());
		// The third URN from getUrns belongs to a, the third item added, so the URNs follow list
		// order.
		assertSame(a, factory.resolve(ConceptBean.class, concepts.getUrns()[2]));

		// moveBefore(a, b) puts a just ahead of b, turning b, c, a into a, b, c; moveAfter(a, c)
		// then restores b, c, a.
		concepts.moveBefore(a, b);
		assertEquals(Arrays.asList(a, b, c), Arrays.asList(concepts.toArray()));
		concepts.moveAfter(a, c);
		assertEquals(Arrays.asList(b, c, a), Arrays.asList(concepts.toArray()));
		// Comparing English names orders the items a, b, c, matching the single letters given by
		// named.
		concepts.sort((x, y) -> x.getName().getBean("en").getStringValue()
				.compareTo(y.getName().getBean("en").getStringValue()));
		assertEquals(Arrays.asList(a, b, c), Arrays.asList(concepts.toArray()));

		// removing an item drops the references other beans hold to it
		b.getSimilarConceptList().add(c);
		// b refers to c just before c is removed, so the removal is expected to clear b's similar
		// concept list as well.
		assertTrue(concepts.remove(c));
		assertFalse(concepts.contains(c));
		assertEquals(2, concepts.size());
		assertEquals(0, b.getSimilarConceptList().size());

		// Concept groups are a second item list on the same scheme and resolve through the factory
		// like concepts do.
		ConceptGroupBean group = scheme.getConceptGroups().addNew();
		assertTrue(scheme.getConceptGroups().contains(group));
		assertSame(group, factory.resolve(ConceptGroupBean.class, group.getUrn()));
	}

	@Test
	public void referenceSetsFeedReferrersAndFollowChangeAndRemove() {
		ConceptSchemeBean first = factory.newInstance(ConceptSchemeBean.class, null);
		ConceptSchemeBean second = factory.newInstance(ConceptSchemeBean.class, null);
		ConceptualComponentBean one = factory.newInstance(ConceptualComponentBean.class, null);
		ConceptualComponentBean two = factory.newInstance(ConceptualComponentBean.class, null);
		one.getConceptSchemeList().add(first);
		two.getConceptSchemeList().add(first);
		// Two components referring to the same scheme give it two referrers.
		assertEquals(2, first.getReferrers().length);
		assertTrue(first.getReferrerSet().contains(two));

		// a caller moves every referrer from one scheme to the other
		for (IdentifiableBean referrer : first.getReferrers()) {
			// The array is fetched once before the loop starts, so each changeReference, which
			// takes the referrer off first, does not change what the loop visits.
			referrer.changeReference(first, second);
		}
		assertEquals(0, first.getReferrers().length);
		assertEquals(2, second.getReferrerSet().size());
		assertTrue(one.getConceptSchemeList().contains(second) && !one.getConceptSchemeList().contains(first));

		// removeReference drops one's reference to second. The factory's referrer lookup for
		// second's URN then holds only two's URN.
		one.removeReference(second);
		assertEquals(0, one.getConceptSchemeList().size());
		assertEquals(Collections.singleton(two.getUrn()), factory.getReferrers(second.getUrn()));
		// Unsetting two's list removes second's last referrer.
		two.getConceptSchemeList().unset();
		assertEquals(0, second.getReferrers().length);

		// a reference of another kind is left alone
		one.getConceptSchemeList().add(first);
		// The replacement is a conceptual component rather than a concept scheme, so the change is
		// expected to leave the concept scheme list as it was.
		one.changeReference(first, factory.newInstance(ConceptualComponentBean.class, null));
		assertTrue(one.getConceptSchemeList().contains(first));
	}
}
