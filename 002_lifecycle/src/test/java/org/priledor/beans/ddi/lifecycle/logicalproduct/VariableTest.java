/*
 * Exercises the variables of one variable scheme through the factory. It covers the scheme's
 * ordered item list, each kind of representation, the mutual exclusion of question item and
 * sequence, and references to universes, concepts and variable groups. Every reference is checked
 * from both ends, through the holder's getter and through the referred bean's referrers, after
 * adding, swapping with changeReference and dropping with removeReference or unset.
 */
package org.priledor.beans.ddi.lifecycle.logicalproduct;

import static org.junit.Assert.*;

import java.util.Arrays;

import org.junit.Test;
import org.priledor.beans.ddi.lifecycle.conceptualcomponent.ConceptBean;
import org.priledor.beans.ddi.lifecycle.conceptualcomponent.ConceptSchemeBean;
import org.priledor.beans.ddi.lifecycle.conceptualcomponent.UniverseBean;
import org.priledor.beans.ddi.lifecycle.conceptualcomponent.UniverseSchemeBean;
import org.priledor.beans.ddi.lifecycle.datacollection.ConstructSequenceBean;
import org.priledor.beans.ddi.lifecycle.datacollection.ControlConstructSchemeBean;
import org.priledor.beans.ddi.lifecycle.datacollection.QuestionItemBean;
import org.priledor.beans.ddi.lifecycle.datacollection.QuestionSchemeBean;
import org.priledor.beans.ddi.lifecycle.factory.impl.DdiBeanFactoryImpl;
import org.priledor.beans.ddi.lifecycle.types.VariableRepresentationType;

/**
 * Variables, and the scheme item list of the variables of a variable scheme, through the factory.
 */
public class VariableTest {
	/**
	 * JUnit creates a new instance for every test method, so each test gets a fresh factory and
	 * scheme.
	 */
	private final DdiBeanFactoryImpl factory = new DdiBeanFactoryImpl();
	private final VariableSchemeBean scheme = factory.newInstance(VariableSchemeBean.class, null);

	@Test
	public void schemeItemListOfVariables() throws Exception {
		VariableBean a = scheme.getVariableList().addNew();
		VariableBean b = scheme.getVariableList().addNew();
		VariableBean c = scheme.getVariableList().addNew();
		assertEquals(3, scheme.getVariableList().size());
		// A variable added through the scheme's list knows the scheme as its parent, and the
		// factory resolves it by its URN.
		assertSame(scheme, a.getParentScheme());
		assertSame(b, factory.resolve(VariableBean.class, b.getUrn()));
		// moveBefore(c, a) turns a, b, c into c, a, b, then moveAfter(c, b) gives a, b, c, and
		// getUrns reports the URNs in that same order.
		scheme.getVariableList().moveBefore(c, a);
		assertEquals(Arrays.asList(c, a, b), Arrays.asList(scheme.getVariableList().toArray()));
		scheme.getVariableList().moveAfter(c, b);
		assertArrayEquals(new String[] { a.getUrn(), b.getUrn(), c.getUrn() }, scheme.getVariableList().getUrns());

		// a removed variable is dropped by the groups that referred to it
		VariableGroupBean group = scheme.getVariableGroupList().addNew();
		group.getVariableList().add(b);
		// remove returns true for a variable that was in the list.
		assertTrue(scheme.getVariableList().remove(b));
		assertFalse(scheme.getVariableList().contains(b));
		assertFalse(group.getVariableList().contains(b));
		assertEquals(Arrays.asList(a, c), Arrays.asList(scheme.getVariableList().toArray()));

		// After unset, the list reads as unset and empty and has no URNs.
		scheme.getVariableList().unset();
		assertFalse(scheme.getVariableList().isSet());
		assertEquals(0, scheme.getVariableList().size());
		assertEquals(0, scheme.getVariableList().getUrns().length);
	}

	@Test
	public void representationOfEachKind() throws Exception {
		VariableBean v = scheme.getVariableList().addNew();
		// The representation object is returned even while unset, and isSetRepresentation stays
		// false before any type is chosen.
		VariableRepresentationBean rep = v.getRepresentation();
		assertFalse(v.isSetRepresentation());
		CodeSchemeBean codes = factory.newInstance(CodeSchemeBean.class, null);
		CodeSchemeBean otherCodes = factory.newInstance(CodeSchemeBean.class, null);

		rep.setRepresentationType(VariableRepresentationType.Code);
		rep.getCodeRepresentation().setCodeSchemeUrn(codes.getUrn());
		assertTrue(v.isSetRepresentation());
		// The code representation knows its variable, and the variable, not the representation, is
		// listed as the code scheme's referrer.
		assertSame(v, rep.getCodeRepresentation().getParentVariable());
		assertEquals(Arrays.asList(v), Arrays.asList(codes.getReferrers()));
		// a scheme the variable does not refer to is not swapped
		v.changeReference(otherCodes, factory.newInstance(CodeSchemeBean.class, null));
		assertEquals(codes.getUrn(), rep.getCodeRepresentation().getCodeSchemeUrn());
		// A code scheme the variable does refer to is swapped, and the old scheme loses the
		// variable as a referrer.
		v.changeReference(codes, otherCodes);
		assertEquals(otherCodes.getUrn(), rep.getCodeRepresentation().getCodeSchemeUrn());
		assertEquals(0, codes.getReferrers().length);
		// Dropping the only code scheme leaves the whole representation unset.
		v.removeReference(otherCodes);
		assertFalse(v.isSetRepresentation());
		assertEquals(0, otherCodes.getReferrers().length);

		// leaving the code kind drops the code scheme reference
		rep.setRepresentationType(VariableRepresentationType.Code);
		rep.getCodeRepresentation().setCodeSchemeUrn(codes.getUrn());
		rep.setRepresentationType(VariableRepresentationType.Numeric);
		assertEquals(0, codes.getReferrers().length);
		// Setting two decimal positions on the numeric representation makes the representation
		// read as set again.
		rep.getNumericRepresentation().setDecimalPositions(2);
		assertTrue(v.isSetRepresentation());
		assertEquals(2, rep.getNumericRepresentation().getDecimalPositions());

		rep.setRepresentationType(VariableRepresentationType.Text);
		assertEquals(VariableRepresentationType.Text, v.getRepresentation().getRepresentationType());
		// unset clears the representation type back to null.
		rep.unset();
		assertFalse(v.isSetRepresentation());
		assertNull(rep.getRepresentationType());
	}

	@Test
	public void questionItemAndSequenceExcludeEachOther() throws Exception {
		VariableBean v = scheme.getVariableList().addNew();
		QuestionItemBean q = factory.newInstance(QuestionSchemeBean.class, null).getQuestionList().addNew();
		ConstructSequenceBean s = factory.newInstance(ControlConstructSchemeBean.class, null)
				.getConstructSequenceList().addNew();

		// Setting the sequence clears the question item and its referrer entry, and setting the
		// question item again does the same to the sequence; setting null clears the question
		// item.
		v.setQuestionItem(q);
		assertSame(q, v.getQuestionItem());
		v.setSequence(s);
		assertTrue(v.isSetSequence());
		assertFalse(v.isSetQuestionItem());
		assertEquals(Arrays.asList(v), Arrays.asList(s.getReferrers()));
		assertEquals(0, q.getReferrers().length);
		v.setQuestionItem(q);
		assertFalse(v.isSetSequence());
		assertEquals(0, s.getReferrers().length);
		v.setQuestionItem(null);
		assertFalse(v.isSetQuestionItem());
	}

	@Test
	public void universeConceptAnalysisUnitAndGroups() throws Exception {
		VariableBean v = scheme.getVariableList().addNew();
		UniverseSchemeBean universes = factory.newInstance(UniverseSchemeBean.class, null);
		UniverseBean adults = universes.getUniverses().addNew();
		UniverseBean minors = universes.getUniverses().addNew();
		ConceptSchemeBean concepts = factory.newInstance(ConceptSchemeBean.class, null);
		ConceptBean age = concepts.getConcepts().addNew();
		ConceptBean birth = concepts.getConcepts().addNew();

		v.getUniverseList().add(adults);
		v.setConcept(age);
		assertSame(age, v.getConcept());
		// The analysis unit takes a plain string value, which makes it read as set.
		v.getAnalysisUnit().setStringValue("Person");
		assertTrue(v.isSetAnalysisUnit());
		assertEquals(Arrays.asList(v), Arrays.asList(adults.getReferrers()));
		// Each swap replaces one entry: the universe list trades adults for minors, and the
		// concept URN moves from age to birth.
		v.changeReference(adults, minors);
		v.changeReference(age, birth);
		assertTrue(v.getUniverseList().contains(minors));
		assertFalse(v.getUniverseList().contains(adults));
		assertEquals(birth.getUrn(), v.getConceptUrn());
		assertEquals(0, age.getReferrers().length);
		// Removing the concept the variable refers to unsets the concept.
		v.removeReference(birth);
		assertFalse(v.isSetConcept());

		VariableGroupBean g1 = scheme.getVariableGroupList().addNew();
		VariableGroupBean g2 = scheme.getVariableGroupList().addNew();
		// A variable that no group lists has no referring groups.
		assertEquals(0, v.getReferringVariableGroups().length);
		g1.getVariableList().add(v);
		g2.getVariableList().add(v);
		// g2 also lists g1 and refers to the age concept, but only the two groups that list v
		// count as referring groups of v.
		g2.getVariableGroupList().add(g1);
		g2.setConcept(age);
		assertEquals(2, v.getReferringVariableGroups().length);
		// Once g1 drops v, g2 is the only referring group left.
		g1.removeReference(v);
		assertEquals(Arrays.asList(g2), Arrays.asList(v.getReferringVariableGroups()));
		g2.changeReference(age, birth);
		assertEquals(birth.getUrn(), g2.getConceptUrn());
		// g1's only referrer is g2, which lists g1 as a subgroup.
		assertEquals(Arrays.asList(g2), Arrays.asList(g1.getReferrers()));
	}
}
