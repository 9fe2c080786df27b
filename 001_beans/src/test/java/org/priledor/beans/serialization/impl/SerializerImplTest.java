/*
 * Tests a serializer that asks a source initializer for a fresh source and lets a populator write
 * the bean into it. It then passes the result through a source caster to the requested type. The
 * first test fixes that order. The second checks that serializing fails while collaborators are
 * missing, and that a caster, once set, can only be set again to the same one.
 */
package org.priledor.beans.serialization.impl;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.priledor.beans.impl.MutableBeanInitializer;
import org.priledor.beans.impl.TestBean;
import org.priledor.beans.serialization.SourceCaster;

public class SerializerImplTest {

	private final List<String> calls = new ArrayList<String>();
	private final SerializerImpl<CharSequence> serializer = new SerializerImpl<CharSequence>();
	private final TestBean bean = new TestBean(false, "plan", new MutableBeanInitializer() { });
	private final SourceCaster<CharSequence> caster = new SourceCaster<CharSequence>() {
		@Override
		public <S extends CharSequence> S castSource(Class<S> sourceClass, CharSequence source) {
			calls.add("cast");
			// Records the call and casts with Class.cast, so a source of the wrong type would
			// throw ClassCastException here.
			return sourceClass.cast(source);
		}
	};

	@Test
	public void initializesPopulatesThenCasts() {
		serializer.setSourceInitializer((sourceClass, b) -> {
			calls.add("initialize " + sourceClass.getSimpleName());
			// A StringBuilder suits both the CharSequence bound and the requested class.
			return new StringBuilder();
		});
		serializer.setPopulator((source, b) -> {
			calls.add("populate");
			((StringBuilder) source).append(b.getPrimaryIdentifier());
		});
		serializer.setSourceCaster(caster);
		StringBuilder written = serializer.serialize(StringBuilder.class, bean);
		assertEquals("plan", written.toString());
		// Initialization, population and casting must happen in exactly this order.
		assertEquals(Arrays.asList("initialize StringBuilder", "populate", "cast"), calls);
	}

	@Test
	public void missingOrReplacedCollaboratorsThrow() {
		// With nothing set, serializing fails both when the serializer must create the source and
		// when the caller supplies one.
		assertThrows(RuntimeException.class, () -> serializer.serialize(StringBuilder.class, bean));
		assertThrows(RuntimeException.class, () -> serializer.serialize(new StringBuilder(), bean));
		serializer.setSourceInitializer((sourceClass, b) -> new StringBuilder());
		serializer.setPopulator((source, b) -> { });
		// An initializer and a populator are not enough; the failure names the missing caster.
		assertTrue(assertThrows(RuntimeException.class, () -> serializer.serialize(StringBuilder.class, bean))
				.getMessage().contains("caster"));
		serializer.setSourceCaster(caster);
		// Setting the same caster again is accepted; a different one is refused.
		serializer.setSourceCaster(caster);
		assertThrows(RuntimeException.class, () -> serializer.setSourceCaster(new SourceCaster<CharSequence>() {
			@Override
			public <S extends CharSequence> S castSource(Class<S> sourceClass, CharSequence source) {
				return null;
			}
		}));
	}
}
