/*
 * Tests a language-keyed value bean. getBean returns or creates one entry per language and key
 * map, and findBeans matches by language or by a partial key map. Entries can be removed by exact
 * keys, by language or by query. It also checks where the language comes from when the caller
 * supplies keys.
 */
package org.priledor.beans.impl;

import static org.junit.Assert.*;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.priledor.beans.ContextualStringBean;
import org.priledor.beans.PrileDorKey;

public class KeyedValueBeanImplTest {

	private final LanguageKeyedValueBeanImpl<ContextualStringBean> values =
			new LanguageKeyedValueBeanImpl<ContextualStringBean>(ContextualStringBean.class, e -> { }) {
		@Override
		protected ContextualStringBean createNewBean(String lang, Map<Enum<?>, Object> keys) {
			// Entries are ContextualStringBeanImpl, given the outer bean's no-op listener.
			return new ContextualStringBeanImpl(lang, keys, changeListener);
		}
	};

	private static Map<Enum<?>, Object> key(PrileDorKey k, String v) {
		Map<Enum<?>, Object> keys = new HashMap<Enum<?>, Object>();
		keys.put(k, v);
		return keys;
	}

	@Test
	public void getsOrCreatesFindsAndRemovesByLanguageAndKeys() {
		ContextualStringBean en = values.getBean("en");
		ContextualStringBean enGuide = values.getBean("en", key(PrileDorKey.TYPE, "guide"));
		ContextualStringBean deGuide = values.getBean("de", key(PrileDorKey.TYPE, "guide"));
		assertSame(en, values.getBean("en"));
		assertSame(enGuide, values.getBean("en", key(PrileDorKey.TYPE, "guide")));
		assertEquals("de", deGuide.getLanguage());
		// findBeans by language returns entries in creation order, whatever other keys they carry.
		assertArrayEquals(new ContextualStringBean[] { en, enGuide }, values.findBeans("en"));
		assertArrayEquals(new ContextualStringBean[] { enGuide, deGuide }, values.findBeans(key(PrileDorKey.TYPE, "guide")));

		// Removing by {LANG: en} drops only the plain "en" entry; enGuide's key map also holds
		// TYPE, so it stays.
		values.remove(key(PrileDorKey.LANG, "en"));
		assertArrayEquals(new ContextualStringBean[] { enGuide, deGuide }, values.getAllValues());
		values.removeAllByLanguage("de");
		assertArrayEquals(new ContextualStringBean[] { enGuide }, values.getAllValues());
		// An empty query matches every entry, so removeAll empties the bean.
		values.removeAll(new HashMap<Enum<?>, Object>());
		assertEquals(0, values.size());
	}

	@Test
	public void languageComesFromTheKeysAndCallerMapsStayUntouched() {
		Map<Enum<?>, Object> keys = key(PrileDorKey.LANG, "fr");
		// An explicit language argument wins over a LANG entry in the map, and the caller's map
		// keeps its single entry.
		assertEquals("de", values.getBean("de", keys).getLanguage());
		assertEquals("fr", keys.get(PrileDorKey.LANG));
		assertEquals(1, keys.size());
		assertEquals("fr", values.getBean(keys).getLanguage());
		// With neither a language argument nor a LANG key, the language is "en".
		assertEquals("en", values.getBean(key(PrileDorKey.TYPE, "x")).getLanguage());
		// An unknown language gives an empty array rather than null.
		assertEquals(0, values.findBeans("it").length);
	}
}
