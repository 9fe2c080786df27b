/*
 * Checks an in-memory bean list whose entries come from an overridden createNew, counting listener
 * calls to see which edits notify and which do nothing.
 */
package org.priledor.beans.impl;

import static org.junit.Assert.*;

import java.util.Comparator;

import org.junit.Test;

public class BeanListImplTest {

	private int changes;
	private int created;
	/**
	 * createNew yields "s0", "s1", "s2" and so on, so each addNew gives a distinct entry.
	 */
	private final BeanListImpl<String> list = new BeanListImpl<String>(String.class, e -> changes++) {
		@Override
		protected String createNew() {
			return "s" + created++;
		}
	};

	@Test
	public void editsTheListAndNotifiesEachStructuralChange() {
		String a = list.addNew(), b = list.addNew(), c = list.addNew();
		list.moveBefore(c, a);
		assertArrayEquals(new String[] { c, a, b }, list.toArray());
		list.moveAfter(c, a);
		assertArrayEquals(new String[] { a, c, b }, list.toArray());
		list.sort(Comparator.reverseOrder());
		assertTrue(list.remove(c));
		assertFalse(list.contains(c));
		assertFalse(list.remove(c));
		String[] items = list.toArray();
		assertEquals(String[].class, items.getClass());
		assertArrayEquals(new String[] { b, a }, items);
		// Seven notifications: three addNew, two moves, one sort and the successful remove; the
		// failed remove adds none.
		assertEquals(7, changes);
	}

	@Test
	public void movesToTheEndsAndIgnoresMovesThatCannotHappen() {
		String a = list.addNew(), b = list.addNew(), c = list.addNew();
		changes = 0;
		// Moving after the last entry puts a at the end.
		list.moveAfter(a, c);
		assertArrayEquals(new String[] { b, c, a }, list.toArray());
		list.moveBefore(a, b);
		assertArrayEquals(new String[] { a, b, c }, list.toArray());
		list.moveBefore(a, a);
		list.moveAfter(a, "absent");
		list.moveBefore("absent", a);
		assertArrayEquals(new String[] { a, b, c }, list.toArray());
		// Only the two real moves count; a move relative to itself, or involving an absent entry,
		// changes nothing and is not reported.
		assertEquals(2, changes);
	}
}
