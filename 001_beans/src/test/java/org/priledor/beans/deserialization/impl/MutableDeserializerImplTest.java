/*
 * Exercises a deserializer that first builds a bean through a pluggable implementation constructor
 * and then hands it to a pluggable populator. The first test records both calls to fix their
 * order. The second test runs one shared deserializer through a chain of failures: a missing
 * listener, missing constructor or populator, a bean tied to another deserializer, attempts to
 * replace collaborators, and a populator that throws. It then checks that an ordinary edit is
 * still reported at once.
 */
package org.priledor.beans.deserialization.impl;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.priledor.beans.impl.TestBean;

public class MutableDeserializerImplTest {

	/**
	 * The deserializer is also the initializer handed to every TestBean here, which ties those
	 * beans to it.
	 */
	private final MutableDeserializerImpl<String> deserializer = new MutableDeserializerImpl<String>();

	@Test
	public void constructsTheImplementationThenPopulatesIt() {
		List<String> calls = new ArrayList<String>();
		// Builds an existing (not new) TestBean whose id is the source string, so the populator
		// can report that id.
		deserializer.setImplementationConstructor((beanClass, source) -> {
			calls.add("construct " + beanClass.getSimpleName());
			return new TestBean(false, source, deserializer);
		});
		deserializer.setPopulator((bean, source) -> calls.add("populate " + bean.getPrimaryIdentifier()));
		TestBean bean = deserializer.deserialize(TestBean.class, "plan");
		assertEquals("plan", bean.getPrimaryIdentifier());
		// Construction must come before population, and the populator gets the bean the
		// constructor returned.
		assertEquals(Arrays.asList("construct TestBean", "populate plan"), calls);
	}

	@Test
	public void rejectsForeignBeansAndMissingOrReplacedCollaborators() {
		TestBean own = new TestBean(false, "own", deserializer);
		// Without a change listener on the initializer, any edit fails with a message naming
		// ChangeListener.
		assertTrue(assertThrows(RuntimeException.class, () -> own.setVersion("1"))
				.getMessage().contains("ChangeListener"));
		TestBean.Recorder recorder = new TestBean.Recorder();
		deserializer.setChangeListener(recorder);
		// Setting the identical listener again is accepted; only a different one is refused.
		deserializer.setChangeListener(recorder);
		assertThrows(RuntimeException.class, () -> deserializer.setChangeListener(new TestBean.Recorder()));
		assertTrue(assertThrows(RuntimeException.class, () -> deserializer.deserialize(TestBean.class, "x"))
				.getMessage().contains("ImplementationConstructor"));
		MutableDeserializerImpl<String> other = new MutableDeserializerImpl<String>();
		// The constructed bean names a different initializer, so deserialize refuses it with a
		// message naming the initializer.
		deserializer.setImplementationConstructor((beanClass, source) -> new TestBean(false, source, other));
		assertTrue(assertThrows(RuntimeException.class, () -> deserializer.deserialize(TestBean.class, "x"))
				.getMessage().contains("initializer"));
		// Populating an existing bean needs a populator even though no constructor call is
		// involved.
		assertTrue(assertThrows(RuntimeException.class, () -> deserializer.deserialize(own, "x"))
				.getMessage().contains("Populator"));
		deserializer.setPopulator((bean, source) -> { throw new IllegalStateException(); });
		// Once set, neither the populator nor the implementation constructor can be swapped, even
		// for a harmless lambda.
		assertThrows(RuntimeException.class, () -> deserializer.setPopulator((bean, source) -> { }));
		assertThrows(RuntimeException.class, () -> deserializer.setImplementationConstructor((c, s) -> own));
		// The populator's own exception comes through with its type unchanged.
		assertThrows(IllegalStateException.class, () -> deserializer.deserialize(own, "x"));

		// none of these failures leaves notification off or collecting
		own.setVersion("2");
		// The count is one: the setVersion("1") that failed for lack of a listener produced no
		// event.
		assertEquals(1, recorder.events.size());
	}
}
