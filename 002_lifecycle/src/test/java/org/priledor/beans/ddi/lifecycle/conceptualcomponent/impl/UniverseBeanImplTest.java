/*
 * Builds a universe scheme with a tree of sub-universes and variables that refer to its nodes,
 * then checks canMergeFrom and mergeFrom. A merge is expected to remove the source universe from
 * the scheme and clone its sub-universe tree, names kept, under the target. It also moves each
 * variable's reference from the original universes checked here to the target or to the matching
 * clone. A self-merge is expected to change nothing.
 */
package org.priledor.beans.ddi.lifecycle.conceptualcomponent.impl;

import static org.junit.Assert.*;

import org.junit.Test;
import org.priledor.beans.ddi.lifecycle.conceptualcomponent.UniverseBean;
import org.priledor.beans.ddi.lifecycle.conceptualcomponent.UniverseSchemeBean;
import org.priledor.beans.ddi.lifecycle.factory.impl.DdiBeanFactoryImpl;
import org.priledor.beans.ddi.lifecycle.logicalproduct.VariableBean;
import org.priledor.beans.ddi.lifecycle.logicalproduct.VariableSchemeBean;

/**
 * Sub-universes and merging one universe into its sibling.
 */
public class UniverseBeanImplTest {
	private final DdiBeanFactoryImpl factory = new DdiBeanFactoryImpl();

	@Test
	public void subUniversesAndMergeFromMoveChildrenAndReferrers() throws Exception {
		UniverseSchemeBean scheme = factory.newInstance(UniverseSchemeBean.class, null);
		UniverseBean into = scheme.getUniverses().addNew();
		UniverseBean from = scheme.getUniverses().addNew();
		// child and grandchild are named so that their clones can be recognised after the merge,
		// since the clones are different objects.
		UniverseBean child = from.addNewSubUniverse();
		child.getName().getBean("en").setStringValue("child");
		UniverseBean grandchild = child.addNewSubUniverse();
		grandchild.getName().getBean("en").setStringValue("grandchild");
		assertTrue(child.isSubUniverse());
		assertSame(from, child.getParentUniverse());
		assertSame(scheme, child.getParentScheme());
		assertArrayEquals(new UniverseBean[] { child }, from.getSubUniverses());
		// A second, unnamed sub-universe gives from two children, so the merged target also ends
		// with two.
		from.addNewSubUniverse();
		// A sub-universe cannot be merged into the top-level universe into, while from, a
		// top-level universe of the same scheme, can.
		assertFalse(into.canMergeFrom(child));
		assertTrue(into.canMergeFrom(from));

		VariableSchemeBean variables = factory.newInstance(VariableSchemeBean.class, null);
		VariableBean onFrom = variables.getVariableList().addNew();
		onFrom.getUniverseList().add(from);
		VariableBean onChild = variables.getVariableList().addNew();
		onChild.getUniverseList().add(child);
		VariableBean onGrandchild = variables.getVariableList().addNew();
		onGrandchild.getUniverseList().add(grandchild);

		// a universe does not merge into itself
		assertFalse(into.canMergeFrom(into));
		// into gets a referrer before the self-merge so the check can show that both the universe
		// and that reference survive. The extra reference is removed afterwards so that the
		// referrer counts below start clean.
		onFrom.getUniverseList().add(into);
		into.mergeFrom(into);
		assertTrue(scheme.getUniverses().contains(into) && onFrom.getUniverseList().contains(into));
		onFrom.getUniverseList().remove(into);

		// After this merge the scheme holds only into, and from is left with no sub-universes.
		into.mergeFrom(from);
		assertEquals(1, scheme.getUniverses().size());
		assertFalse(scheme.getUniverses().contains(from));
		assertEquals(2, into.getSubUniverses().length);
		// Index 0 is the clone of child, because child was the first sub-universe of from.
		UniverseBean clone = into.getSubUniverses()[0];
		assertNotSame(child, clone);
		assertEquals("child", clone.getName().getBean("en").getStringValue());
		assertEquals(0, from.getSubUniverses().length);
		assertTrue(onFrom.getUniverseList().contains(into) && !onFrom.getUniverseList().contains(from));
		assertTrue(onChild.getUniverseList().contains(clone) && !onChild.getUniverseList().contains(child));
		// the whole tree is cloned, and the referrers of each universe in it move to its clone
		UniverseBean grandclone = clone.getSubUniverses()[0];
		assertEquals("grandchild", grandclone.getName().getBean("en").getStringValue());
		assertTrue(onGrandchild.getUniverseList().contains(grandclone) && !onGrandchild.getUniverseList().contains(grandchild));
		assertEquals(0, grandchild.getReferrers().length);
		// onFrom, now moved off from, is the only referrer of into, and the original grandchild
		// keeps none.
		assertArrayEquals(new Object[] { onFrom }, into.getReferrers());

		// removing a sub-universe keeps the others
		UniverseBean other = into.getSubUniverses()[1];
		// Removing the clone of child leaves only the other, unnamed clone.
		assertTrue(into.removeSubUniverse(clone));
		assertArrayEquals(new UniverseBean[] { other }, into.getSubUniverses());
	}
}
