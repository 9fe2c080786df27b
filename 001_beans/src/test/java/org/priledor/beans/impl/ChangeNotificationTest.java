/*
 * Tests when change events reach the listener: a creation event is raised once. While a
 * deserializer populates a bean, every event is held back, including events from other beans.
 * Afterwards the populated bean's edits arrive merged into one consolidated event. It also tests
 * how ConsolidatedEvent combines event types and keeps its added and removed reference sets apart.
 */
package org.priledor.beans.impl;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;

import org.junit.Test;
import org.priledor.beans.deserialization.impl.MutableDeserializerImpl;
import org.priledor.beans.notification.ChangeEvent.Type;
import org.priledor.beans.notification.IdentifiableChangeEvent;
import org.priledor.beans.notification.impl.ConsolidatedEvent;
import org.priledor.beans.notification.impl.CreationEvent;
import org.priledor.beans.notification.impl.IdentifiableChangeEventImpl;

public class ChangeNotificationTest {

	private final TestBean.Recorder recorder = new TestBean.Recorder();
	private final MutableDeserializerImpl<String> deserializer = new MutableDeserializerImpl<String>();

	@Test
	public void creationOnceEventsConsolidatedAfterPopulationNoneWhileDeserializing() {
		deserializer.setChangeListener(recorder);
		// plan is built as a new instance and other as an existing one; both report through the
		// deserializer's listener.
		TestBean plan = new TestBean(true, "plan", deserializer);
		TestBean other = new TestBean(false, "other", deserializer);
		plan.raiseCreate();
		assertEquals(1, recorder.events.size());
		assertEquals(Type.CREATE, recorder.events.remove(0).getType());

		deserializer.setImplementationConstructor((beanClass, source) -> new TestBean(true, source, deserializer));
		deserializer.setPopulator((bean, source) -> {
			((TestBean) bean).getName().getBean("en").setValue(source);
			other.setVersion("2");
			((TestBean) bean).setIsPublished(true);
			// Inside the populator nothing has been delivered yet, not even the edit to the
			// unrelated bean other.
			assertTrue(recorder.events.isEmpty());
		});
		deserializer.deserialize(plan, "Survey");
		// Two events after population: plan's two edits merged into one UPDATE with two initiating
		// events, then other's event on its own.
		assertEquals(2, recorder.events.size());
		ConsolidatedEvent first = (ConsolidatedEvent) recorder.events.get(0);
		assertSame(plan, first.getBean());
		assertEquals(Type.UPDATE, first.getType());
		assertEquals(2, first.getInitiatingEvents().length);
		assertSame(other, recorder.events.get(1).getBean());

		recorder.events.clear();
		// A bean built from a class stays silent while being populated, but its later edits reach
		// the listener one by one.
		TestBean fresh = deserializer.deserialize(TestBean.class, "Study");
		assertEquals("Study", fresh.getName().getBean("en").getValue());
		assertTrue(recorder.events.isEmpty());
		fresh.setVersion("3");
		assertEquals(1, recorder.events.size());
	}

	@Test
	public void consolidationKeepsCreateOrDeleteAndDisjointReferences() {
		TestBean bean = new TestBean(false, "b", deserializer);
		ConsolidatedEvent event = new ConsolidatedEvent(bean);
		event.addEvent(new CreationEvent(bean));
		event.addEvent(update(bean, set("x", "y"), set()));
		event.addEvent(update(bean, set(), set("y", "z")));
		// CREATE survives later updates. Worked through: x and y are added, then y and z removed,
		// so x is new while y and z are removed.
		assertEquals(Type.CREATE, event.getType());
		assertEquals(set("x"), event.getNewReferences());
		assertEquals(set("y", "z"), event.getRemovedReferences());
		// Re-adding z moves it from removed back to new, so the sets become new {x, z} and removed
		// {y}, with no reference in both.
		event.addEvent(update(bean, set("z"), set()));
		event.addEvent(new IdentifiableChangeEventImpl(Type.DELETE, bean));
		assertEquals(Type.DELETE, event.getType());
		assertEquals(set("x", "z"), event.getNewReferences());
		assertEquals(set("y"), event.getRemovedReferences());
		// All five events are kept as initiating events, whatever the merged type.
		assertEquals(5, event.getInitiatingEvents().length);
	}

	private static IdentifiableChangeEvent update(TestBean bean, HashSet<String> added, HashSet<String> removed) {
		return new IdentifiableChangeEventImpl(Type.UPDATE, bean, added, removed);
	}

	private static HashSet<String> set(String... refs) {
		return new HashSet<String>(Arrays.asList(refs));
	}
}
