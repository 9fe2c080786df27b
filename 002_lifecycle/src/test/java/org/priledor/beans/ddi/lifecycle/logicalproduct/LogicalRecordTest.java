/*
 * Builds a logical product with one data relationship and a separate variable scheme. It then
 * checks that logical records, record relationships and the directed variable edges between them
 * keep their references and the referrers of what they point to in step. Each test follows one
 * reference through adding, swapping with changeReference and dropping with removeReference, and
 * asserts both the holder's side and the referred bean's side.
 */
package org.priledor.beans.ddi.lifecycle.logicalproduct;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.priledor.beans.ddi.lifecycle.adt.DirectedEdge;
import org.priledor.beans.ddi.lifecycle.factory.impl.DdiBeanFactoryImpl;

/**
 * Logical records, record relationships with directed variable edges, and the data
 * relationships that hold them, through the factory.
 */
public class LogicalRecordTest {
	/**
	 * JUnit creates a new test instance for each test method, so every test starts with a fresh
	 * factory, product and variable scheme.
	 */
	private final DdiBeanFactoryImpl factory = new DdiBeanFactoryImpl();
	private final LogicalProductBean product = factory.newInstance(LogicalProductBean.class, null);
	/**
	 * The data relationship is created with the product's URN as its container, so items added
	 * through it belong to that product.
	 */
	private final DataRelationshipBean relationship = factory.newInstance(DataRelationshipBean.class, product.getUrn());
	private final VariableSchemeBean variables = factory.newInstance(VariableSchemeBean.class, null);
	/**
	 * v1 and v2 belong to a scheme apart from the product, and they are the end points of the
	 * variable edges.
	 */
	private final VariableBean v1 = variables.getVariableList().addNew();
	private final VariableBean v2 = variables.getVariableList().addNew();

	@Test
	public void dataRelationshipHoldsRecordsAndRelationships() throws Exception {
		LogicalRecordBean persons = relationship.getLogicalRecords().addNew();
		LogicalRecordBean households = relationship.getLogicalRecords().addNew();
		RecordRelationshipBean link = relationship.getRecordRelationships().addNew();
		// the items are built inside the logical product, beside the data relationship
		assertEquals(product.getUrn(), persons.getContainerIdentifier());
		assertSame(link, factory.resolve(RecordRelationshipBean.class, link.getUrn()));
		// The record list keeps the order of addition: persons, then households.
		assertEquals(Arrays.asList(persons, households), Arrays.asList(relationship.getLogicalRecords().toArray()));

		link.setSourceLogicalRecordBean(persons);
		link.setTargetLogicalRecordBean(households);
		assertSame(persons, link.getSourceLogicalRecord());
		// The target is held as a URN, while the source getter gives back the very bean that was
		// set.
		assertEquals(households.getUrn(), link.getTargetLogicalRecordUrn());
		assertEquals(Arrays.asList(link), Arrays.asList(households.getReferrers()));
		// While no type is set, the getter still reads EQUAL, and isSetType reports the type as
		// unset.
		assertEquals(ValueTypeCode.EQUAL, link.getType());
		assertFalse(link.isSetType());
	}

	@Test
	public void variableRelationsAreDirectedEdges() {
		RecordRelationshipBean link = relationship.getRecordRelationships().addNew();
		// Adding v1 to v2 twice yields one edge, while v2 to v1 is a separate edge because
		// direction counts, so the link holds 2 edges.
		link.addVariableRelation(v1, v2);
		link.addVariableRelation(v1, v2);
		link.addVariableRelation(v2, v1);
		List<DirectedEdge<VariableBean>> edges = link.getVariableRelations();
		assertEquals(2, edges.size());
		// The returned list is a copy, so clearing it leaves the link's edges untouched.
		edges.clear();
		assertEquals(2, link.getVariableRelations().size());

		// Two edges touch v1, yet the link appears only once among v1's referrers.
		assertEquals(Arrays.asList(link), Arrays.asList(v1.getReferrers()));
		link.removeVariableRelation(v1, v2);
		edges = link.getVariableRelations();
		assertEquals(1, edges.size());
		// the remaining edge still refers to both variables
		assertEquals(Arrays.asList(link), Arrays.asList(v1.getReferrers()));
		assertEquals(v2.getUrn(), edges.get(0).getSourceUrn());
		assertEquals(v1.getUrn(), edges.get(0).getTargetUrn());
		// Removing an edge that no longer exists changes nothing.
		link.removeVariableRelation(v1, v2);
		assertEquals(1, link.getVariableRelations().size());
		link.removeAllVariableRelations();
		assertTrue(link.getVariableRelations().isEmpty());
		assertEquals(0, v2.getReferrers().length);
	}

	@Test
	public void recordRelationshipSwapsAndDropsItsRecordsAndVariables() {
		LogicalRecordBean persons = relationship.getLogicalRecords().addNew();
		LogicalRecordBean households = relationship.getLogicalRecords().addNew();
		RecordRelationshipBean link = relationship.getRecordRelationships().addNew();
		link.setSourceLogicalRecordBean(persons);
		link.addVariableRelation(v1, v2);
		// The swap moves the source from persons to households and takes the link off the
		// referrers of persons.
		link.changeReference(persons, households);
		assertEquals(households.getUrn(), link.getSourceLogicalRecordUrn());
		assertEquals(0, persons.getReferrers().length);
		// Swapping v1 for a new variable rewrites the edge so that it runs from the new variable
		// to v2.
		link.changeReference(v1, variables.getVariableList().addNew());
		assertEquals(0, v1.getReferrers().length);
		link.removeReference(households);
		// A removed source record leaves an empty URN, not null.
		assertEquals("", link.getSourceLogicalRecordUrn());
		assertEquals(0, households.getReferrers().length);
		// The only edge now ends at v2, so removing v2 drops that edge entirely.
		link.removeReference(v2);
		assertTrue(link.getVariableRelations().isEmpty());
		assertEquals(0, v2.getReferrers().length);
	}

	@Test
	public void logicalRecordVariablesAndCaseIdentification() {
		LogicalRecordBean record = relationship.getLogicalRecords().addNew();
		VariablesInRecordBean inRecord = record.getVariablesInRecord();
		assertFalse(inRecord.isSet());
		inRecord.getUsedVariableList().add(v1);
		assertTrue(inRecord.isSet());
		// The referrer is the record itself, not its variables-in-record part.
		assertEquals(Arrays.asList(record), Arrays.asList(v1.getReferrers()));
		record.changeReference(v1, v2);
		assertFalse(inRecord.getUsedVariableList().contains(v1));
		assertTrue(inRecord.getUsedVariableList().contains(v2));
		assertEquals(0, v1.getReferrers().length);
		record.removeReference(v2);
		assertEquals(0, inRecord.getUsedVariableList().size());

		CaseIdentificationBean caseId = record.getCaseIdentifications().addNew();
		VariableSpecificationReferenceSet ids = caseId.getVariableSpecificationList();
		ids.add(v1);
		ids.add(v2);
		assertTrue(caseId.isSet());
		// moveBefore(v2, v1) places v2 ahead of v1, giving v2, v1, and moveAfter(v2, v1) then
		// restores v1, v2.
		ids.moveBefore(v2, v1);
		assertEquals(Arrays.asList(v2, v1), Arrays.asList(ids.toArray()));
		ids.moveAfter(v2, v1);
		assertEquals(Arrays.asList(v1, v2), Arrays.asList(ids.toArray()));
		// a move to where the variable already stands changes nothing
		ids.moveBefore(v1, v2);
		assertEquals(Arrays.asList(v1, v2), Arrays.asList(ids.toArray()));
		// the references of a case identification are the record's
		assertEquals(Arrays.asList(record), Arrays.asList(v2.getReferrers()));
		// a swap keeps the key's order
		VariableBean v3 = variables.getVariableList().addNew();
		record.changeReference(v1, v3);
		assertEquals(Arrays.asList(v3, v2), Arrays.asList(ids.toArray()));
		assertEquals(0, v1.getReferrers().length);
		// Swapping back and then removing v1 leaves v2 alone in the key.
		record.changeReference(v3, v1);
		record.removeReference(v1);
		assertEquals(Arrays.asList(v2), Arrays.asList(ids.toArray()));
		assertEquals(0, v1.getReferrers().length);
		// Unsetting the case identification also clears the referrers of v2.
		caseId.unset();
		assertFalse(caseId.isSet());
		assertEquals(0, v2.getReferrers().length);
	}
}
