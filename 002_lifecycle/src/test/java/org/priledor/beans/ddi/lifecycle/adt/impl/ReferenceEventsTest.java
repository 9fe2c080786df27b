/*
 * Checks that ReferenceSetImpl and DirectedEdgeImpl pass each target URN they gain or lose to
 * their owner's listener. A shared MutableBeanInitializer carries a listener that records events
 * into a list; each test sets it before building any bean. Every bean is a software item inside
 * one archive maintainable. The tests either compare the URN sets of the last event or collect
 * removals over all events after a point, since one call may send several events.
 */
package org.priledor.beans.ddi.lifecycle.adt.impl;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.priledor.beans.ddi.lifecycle.reusable.SoftwareBean;
import org.priledor.beans.ddi.lifecycle.reusable.impl.SoftwareBeanImpl;
import org.priledor.beans.impl.MutableBeanInitializer;
import org.priledor.beans.notification.IdentifiableChangeEvent;
import org.priledor.ddi_3_1.util.DdiClass;
import org.priledor.ddi_3_1.util.URN;
import org.priledor.ddi_3_1.util.URNBuilder;

/**
 * Reference sets and edges report each URN they gain or lose, and the owning bean's change
 * events carry them: the referrers of a bean are answered from these events.
 */
public class ReferenceEventsTest {
	/**
	 * Every event heard, in order of arrival; last() and the subList checks read from it.
	 */
	private final List<IdentifiableChangeEvent> events = new ArrayList<IdentifiableChangeEvent>();
	/**
	 * An anonymous subclass with no overrides, so all its behaviour is the base class's.
	 */
	private final MutableBeanInitializer initializer = new MutableBeanInitializer() { };
	private final URNBuilder urns = new URNBuilder();
	/**
	 * One random archive URN per test instance. JUnit 4 makes a new instance for each test method,
	 * so the tests share no beans or events.
	 */
	private final String archive = urns.buildNewMaintainableUrn(DdiClass.Archive);

	private SoftwareBeanImpl software() {
		// Each call builds a software bean with a fresh random item URN under the same archive.
		return new SoftwareBeanImpl(false, URN.getURN(urns.buildNewIdentifiableUrn(DdiClass.Software, archive)), initializer, null);
	}

	private IdentifiableChangeEvent last() {
		return events.get(events.size() - 1);
	}

	@Test
	public void referenceSetReportsAddedAndRemovedUrnsThroughItsOwner() {
		// Registered first, so events from the beans built below are recorded.
		initializer.setChangeListener(events::add);
		SoftwareBeanImpl owner = software();
		SoftwareBean target = software();
		ReferenceSetImpl<SoftwareBean> refs = new ReferenceSetImpl<SoftwareBean>(SoftwareBean.class, initializer, null, owner);

		assertTrue(refs.add(target));
		assertSame(owner, last().getBean());
		assertEquals(Collections.singleton(target.getUrn()), last().getNewReferences());
		// The count lets the next step show that a duplicate add returns false and sends nothing.
		int heard = events.size();
		assertFalse(refs.add(target));
		assertEquals(heard, events.size());
		assertTrue(refs.contains(target) && refs.isSet());

		assertTrue(refs.remove(target));
		assertEquals(Collections.singleton(target.getUrn()), last().getRemovedReferences());
		// Removing by URN after the bean is gone finds nothing, and the now empty set reports
		// itself unset.
		assertFalse(refs.remove(target.getUrn()) || refs.isSet());

		// Loading URNs directly also reports them as new references, as add does.
		refs.initReferenceUrns(new String[] { target.getUrn() });
		assertEquals(Collections.singleton(target.getUrn()), last().getNewReferences());
		int before = events.size();
		refs.unset();
		assertFalse(refs.contains(target));
		// Only checks that some event after unset names the target as removed, since unset may
		// send more than one event.
		assertTrue(events.subList(before, events.size()).stream().anyMatch(e -> e.getRemovedReferences().contains(target.getUrn())));
	}

	@Test
	public void edgeReportsItsEndsAndTheirRemoval() {
		initializer.setChangeListener(events::add);
		SoftwareBeanImpl owner = software();
		String source = software().getUrn();
		String target = software().getUrn();
		// The edge is built with the owner's URN first. Source and target are the URNs of two
		// other software beans that are not kept.
		DirectedEdgeImpl<SoftwareBean> edge = new DirectedEdgeImpl<SoftwareBean>(owner.getUrn(), SoftwareBean.class, initializer, null, owner);

		edge.initSetSource(source);
		// Setting the source alone already reports it as a new reference.
		assertEquals(Collections.singleton(source), last().getNewReferences());
		edge.initSetTarget(target);
		assertEquals(target, edge.getTargetUrn());
		assertTrue(edge.isSet());

		int heard = events.size();
		edge.unset();
		List<String> removed = new ArrayList<String>();
		for (IdentifiableChangeEvent e : events.subList(heard, events.size())) {
			removed.addAll(e.getRemovedReferences());
		}
		// A List compare, so unset must report the source's removal before the target's, each
		// exactly once.
		assertEquals(List.of(source, target), removed);
		assertFalse(edge.isSet());
	}
}
