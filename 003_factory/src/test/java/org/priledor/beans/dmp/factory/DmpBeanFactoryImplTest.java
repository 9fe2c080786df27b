/*
 * Tests the factory end to end on the resources definition.xml and plan.xml. It covers reading a
 * definition and a plan, resolving a plan's definition by ID, reporting value edits, writing a
 * plan and reading it back in a second factory, saving into the repository, and rejecting bad
 * input. Every plan test reads the definition first, because a plan resolves its definition from
 * the factory's cache.
 */
package org.priledor.beans.dmp.factory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.priledor.beans.PrileDorKey;
import org.priledor.beans.dmp.DataManagementPlanBean;
import org.priledor.beans.dmp.FieldBean;
import org.priledor.beans.dmp.HeadingBean;
import org.priledor.beans.dmp.StringBeanList;
import org.priledor.beans.dmp.TextBean;
import org.priledor.beans.dmp.TextBeanList;
import org.priledor.beans.dmp.TopicBean;
import org.priledor.beans.dmp.TopicList;
import org.priledor.beans.dmp.definitions.DataManagementPlanDefinitionBean;
import org.priledor.beans.dmp.definitions.FieldDefinitionBean;
import org.priledor.beans.dmp.definitions.HeadingDefinitionBean;
import org.priledor.beans.dmp.definitions.TopicDefinitionBean;
import org.priledor.beans.dmp.factory.serializer.DmpXmlPopulatorImpl_old;
import org.priledor.beans.dmp.field.value.BooleanValueBean;
import org.priledor.beans.dmp.field.value.DateValueBean;
import org.priledor.beans.dmp.field.value.IntegerValueBean;
import org.priledor.beans.dmp.field.value.LongStringValueBean;
import org.priledor.beans.dmp.field.value.StringValueBean;
import org.priledor.beans.notification.ChangeEvent;
import org.priledor.beans.notification.IdentifiableChangeEvent;
import org.priledor.store.exceptions.ObjectNotFoundException;
import org.priledor.store.repository.Repository;
import org.priledor.xml.report.ReportDocument;

public class DmpBeanFactoryImplTest {

	/**
	 * Opening tag of a minimal report for plan-2; tests append topics and the closing tag.
	 */
	private static final String PLAN = "<r:report xmlns:r='http://priledor.org/xml/report'"
			+ " xmlns:xsi='http://www.w3.org/2001/XMLSchema-instance' id='plan-2'>";

	/**
	 * JUnit builds a new test instance for each test method, so no cache or repository state
	 * carries over between tests.
	 */
	private final DmpBeanFactoryImpl factory = new DmpBeanFactoryImpl();

	@Test
	public void readsDefinition() throws Exception {
		DataManagementPlanDefinitionBean definition = readDefinition(factory);

		assertEquals("Data plan", definition.getName().getBean("en").getValue());
		assertEquals("Datenplan", definition.getName().getBean("de").getValue());
		// Documentation is looked up by language and by an extra TYPE key; the XHTML keeps its
		// markup as text.
		assertEquals("Fill <b>every</b> field", definition.getDocumentation().getBean("en", typeKey("guidance")).getXhtml());
		assertEquals("2.0", definition.getVersion());

		// the field of unknown representation "colour" is dropped
		TopicDefinitionBean[] topics = definition.getTopics().toArray();
		assertEquals(4, topics.length);
		// Positions follow document order: the data heading first, then keywords, a text list, and
		// a field with no representation.
		HeadingDefinitionBean data = (HeadingDefinitionBean) topics[0];
		assertEquals(1, data.getMinOccurs());
		TopicDefinitionBean[] dataTopics = data.getTopicDefinitionList().toArray();
		FieldDefinitionBean<?> title = (FieldDefinitionBean<?>) dataTopics[0];
		assertEquals(StringValueBean.class, title.getRepresentation());
		assertEquals(1, title.getMinOccurs());
		assertTrue(title.isRecommended());
		assertEquals(LongStringValueBean.class, ((FieldDefinitionBean<?>) dataTopics[1]).getRepresentation());
		assertEquals(TextBean.class, ((FieldDefinitionBean<?>) dataTopics[2]).getRepresentation());

		HeadingDefinitionBean size = (HeadingDefinitionBean) dataTopics[3];
		// A nested heading's parent is the same heading object that lists it.
		assertSame(data, size.getParent());
		TopicDefinitionBean[] sizeTopics = size.getTopicDefinitionList().toArray();
		assertEquals(BooleanValueBean.class, ((FieldDefinitionBean<?>) sizeTopics[0]).getRepresentation());
		assertEquals(IntegerValueBean.class, ((FieldDefinitionBean<?>) sizeTopics[1]).getRepresentation());
		// An unbounded maximum is read as Integer.MAX_VALUE.
		assertEquals(Integer.MAX_VALUE, sizeTopics[1].getMaxOccurs());
		assertEquals(DateValueBean.class, ((FieldDefinitionBean<?>) sizeTopics[2]).getRepresentation());
		assertEquals(3, sizeTopics[2].getMaxOccurs());

		// string and text with a content service are lists; no representation is a string
		FieldDefinitionBean<?> keywords = (FieldDefinitionBean<?>) topics[1];
		assertEquals(StringBeanList.class, keywords.getRepresentation());
		assertEquals("vocabulary", keywords.getExternalContentService().getId());
		assertEquals(TextBeanList.class, ((FieldDefinitionBean<?>) topics[2]).getRepresentation());
		assertEquals(StringValueBean.class, ((FieldDefinitionBean<?>) topics[3]).getRepresentation());
	}

	@Test
	public void readsPlan() throws Exception {
		DataManagementPlanDefinitionBean definition = readDefinition(factory);
		DataManagementPlanBean plan = readPlan(factory);

		// Same object: getDefinition resolves through the cache that readDefinition filled.
		assertSame(definition, plan.getDefinition());
		assertEquals("Soil & water", plan.getName().getBean("en").getValue());
		assertEquals("1.2", plan.getVersion());
		assertEquals(Date.from(Instant.parse("2021-03-04T05:06:07Z")), plan.getVersionDate());

		HeadingBean data = (HeadingBean) plan.getTopics().toArray()[0];
		// The heading resolves the definition whose ID the plan gives for it, here def-1/data.
		assertEquals("def-1/data", data.getDefinition().getPrimaryIdentifier());
		HeadingBean size = (HeadingBean) data.getTopicList().toArray()[3];
		assertSame(data, size.getParent());
		// Depth-first field values: string, long string and text; then the size heading's boolean,
		// integer and date; then the string list and text list. Plain strings come back unescaped,
		// while the text value keeps markup and an escaped entity.
		assertEquals(Arrays.asList("Rivers <north> & lakes", "Part one & part two", "Use <b>sensors</b> &amp; logs",
				true, 42, new SimpleDateFormat("yyyy-MM-dd").parse("2022-05-06"),
				Arrays.asList("soil", "a & b"), Arrays.asList("first", "<i>second</i>")), values(plan.getTopics()));
	}

	@Test
	public void fieldEditReachesChangeManagerAsPlanUpdate() throws Exception {
		readDefinition(factory);
		DataManagementPlanBean plan = readPlan(factory);
		List<IdentifiableChangeEvent> events = factory.getChangeManager().getEvents();
		// Reading the definition and the plan must leave no events.
		assertTrue(events.isEmpty());

		((IntegerValueBean) field(plan, 0, 3, 1).getValue()).setValue(7);

		// One edit gives one event: the integer at path 0,3,1 reports to its field, and the
		// manager records an UPDATE whose bean is the plan.
		assertEquals(1, events.size());
		assertEquals(ChangeEvent.Type.UPDATE, events.get(0).getType());
		assertSame(plan, events.get(0).getBean());
	}

	@Test
	public void writtenPlanReadsBackToSameValues() throws Exception {
		readDefinition(factory);
		DataManagementPlanBean plan = readPlan(factory);
		((BooleanValueBean) field(plan, 0, 3, 0).getValue()).setValue(false);
		((StringBeanList) field(plan, 1).getValue()).addNew().setValue("x < y");

		ReportDocument document = factory.serialize(plan);
		// The second top-level topic, the keywords field, is written as an element named field.
		assertEquals("field", document.getReport().getTopicArray(1).getDomNode().getLocalName());
		// the older writer names its fields the same way
		ReportDocument old = ReportDocument.Factory.newInstance();
		// The older populator must agree with the current one on field element names and on the
		// XML of the name.
		new DmpXmlPopulatorImpl_old().populate(old, plan);
		assertEquals("field", old.getReport().getTopicArray(1).getDomNode().getLocalName());
		assertEquals(document.getReport().getNameArray(0).xmlText(), old.getReport().getNameArray(0).xmlText());

		// A second factory starts with an empty cache, so the definition is read into it before
		// the copy of the plan.
		DmpBeanFactoryImpl other = new DmpBeanFactoryImpl();
		readDefinition(other);
		// The written document is reparsed from text, and its report element is passed, as
		// deserialize requires.
		DataManagementPlanBean copy = other.deserialize(DataManagementPlanBean.class,
				ReportDocument.Factory.parse(document.xmlText()).getReport());

		// Includes the boolean set to false and the added "x < y" item, so both edits survive the
		// round trip.
		assertEquals(values(plan.getTopics()), values(copy.getTopics()));
		assertEquals("Soil & water", copy.getName().getBean("en").getValue());
		// The note keeps its markup and its escaped ampersand after writing and reading.
		assertEquals("See <b>this</b> &amp; that", copy.getDocumentation().getBean("en", typeKey("note")).getXhtml());
		assertEquals("1.2", copy.getVersion());
		assertEquals(plan.getVersionDate(), copy.getVersionDate());
		assertEquals(plan.getValidFrom(), copy.getValidFrom());
		// An unset validTo stays unset after the round trip.
		assertFalse(copy.isSetValidTo());
	}

	@Test
	public void savedPlanIsRewrittenInItsStoredDocument() throws Exception {
		DataManagementPlanDefinitionBean definition = readDefinition(factory);
		DataManagementPlanBean plan = readPlan(factory);

		// a field is not a container: nothing is saved, each write makes a new document
		factory.save(field(plan, 1));
		assertNotSame(factory.serialize(plan), factory.serialize(plan));
		// a definition is a container, but it has no plan document to save
		factory.save(definition);
		// The repository is private, so it is reached by reflection under the field name
		// repository; renaming that field breaks this test.
		Field repository = DmpBeanFactoryImpl.class.getDeclaredField("repository");
		repository.setAccessible(true);
		try {
			((Repository<?>) repository.get(factory)).get(definition.getPrimaryIdentifier());
			// Repository.get throws ObjectNotFoundException for an absent key, so reaching fail
			// means something was stored.
			fail();
		} catch (ObjectNotFoundException e) {
			// nothing stored
		}

		// After saving, serialize rewrites the stored document, so two calls return the same
		// object.
		factory.save(plan);
		ReportDocument stored = factory.serialize(plan);
		assertSame(stored, factory.serialize(plan));
		// The rewrite must replace content rather than add to it: one report element, and topic,
		// name and documentation counts equal to the plan's.
		assertEquals(1, stored.selectPath("declare namespace r='http://priledor.org/xml/report' ./r:report").length);
		assertEquals(plan.getTopics().size(), stored.getReport().sizeOfTopicArray());
		assertEquals(1, stored.getReport().sizeOfNameArray());
		assertEquals(1, stored.getReport().sizeOfDocumentationArray());
	}

	@Test
	public void rejectsOtherSourcesAndLeavesBadValuesUnset() throws Exception {
		readDefinition(factory);
		// Passing the whole document instead of its report element fails in the implementation
		// constructor with this message.
		try {
			// the document, not its report
			factory.deserialize(DataManagementPlanBean.class, ReportDocument.Factory.parse(resource("plan.xml")));
			fail();
		} catch (RuntimeException e) {
			assertEquals("Implementation cannot be constructed.", e.getMessage());
		}
		try {
			// Expected to fail with a NullPointerException rather than a resolver exception.
			factory.deserialize(DataManagementPlanBean.class, ReportDocument.Factory.parse(PLAN + "</r:report>").getReport());
			fail();
		} catch (NullPointerException e) {
			// a plan without a definition
		}

		// A plan whose integer and date texts cannot be parsed is still read; both fields exist,
		// but their values stay null.
		DataManagementPlanBean plan = factory.deserialize(DataManagementPlanBean.class, ReportDocument.Factory.parse(PLAN
				+ "<r:definition id='def-1'/>"
				+ "<r:field xsi:type='r:IntegerFieldType' id='plan-2/n' topicDefinition='def-1/data/size/gigabytes'>"
				+ "<r:integer>many</r:integer></r:field>"
				+ "<r:field xsi:type='r:DateFieldType' id='plan-2/d' topicDefinition='def-1/data/size/start'>"
				+ "<r:date>soon</r:date></r:field></r:report>").getReport());
		// values unwraps the value objects, so the two unset fields appear as two nulls.
		assertEquals(Arrays.asList(null, null), values(plan.getTopics()));
	}

	/**
	 * Reads the report element of the definition resource into the given factory's cache; the
	 * definition package has its own ReportDocument, hence the full class name.
	 */
	private static DataManagementPlanDefinitionBean readDefinition(DmpBeanFactory factory) throws Exception {
		return factory.deserialize(DataManagementPlanDefinitionBean.class,
				org.priledor.xml.report.definition.ReportDocument.Factory.parse(resource("definition.xml")).getReport());
	}

	private static DataManagementPlanBean readPlan(DmpBeanFactory factory) throws Exception {
		// Reads the report element of plan.xml; the plan's definition must already be in this
		// factory.
		return factory.deserialize(DataManagementPlanBean.class, ReportDocument.Factory.parse(resource("plan.xml")).getReport());
	}

	private static java.net.URL resource(String name) {
		// Resources are looked up from the classpath root; a missing file gives null.
		return DmpBeanFactoryImplTest.class.getResource("/" + name);
	}

	/**
	 * Builds the extra key map that documentation lookups take, holding only a TYPE entry.
	 */
	private static Map<Enum<?>, Object> typeKey(String type) {
		Map<Enum<?>, Object> keys = new HashMap<Enum<?>, Object>();
		keys.put(PrileDorKey.TYPE, type);
		return keys;
	}

	/**
	 * The field at the given positions, a heading's topics for each but the last.
	 */
	private static FieldBean<?> field(DataManagementPlanBean plan, int... path) {
		// Example: path 0,3,1 takes top-level topic 0 (the data heading), then its topic 3 (the
		// size heading), then that heading's topic 1 (the integer field).
		TopicList topics = plan.getTopics();
		TopicBean topic = null;
		for (int i : path) {
			topic = topics.toArray()[i];
			// Only a heading supplies a list for the next step; a field reached before the last
			// step leaves null, so any further step throws NullPointerException.
			topics = topic instanceof HeadingBean ? ((HeadingBean) topic).getTopicList() : null;
		}
		// The last step must land on a field, or this cast fails.
		return (FieldBean<?>) topic;
	}

	/**
	 * The values of all fields, depth first.
	 */
	private static List<Object> values(Iterable<?> topics) {
		List<Object> values = new ArrayList<Object>();
		for (Object topic : topics) {
			if (topic instanceof HeadingBean) {
				// A heading adds its fields' values to the flat list, not as a nested list.
				values.addAll(values(((HeadingBean) topic).getTopicList()));
			} else {
				// getValue creates the value object if it does not exist yet.
				values.add(value(((FieldBean<?>) topic).getValue()));
			}
		}
		return values;
	}

	private static Object value(Object value) {
		// A list value becomes a list of its items' plain values, each unwrapped the same way.
		if (value instanceof Iterable) {
			List<Object> items = new ArrayList<Object>();
			for (Object item : (Iterable<?>) value) {
				items.add(value(item));
			}
			return items;
		}
		// Each value bean is unwrapped by its interface; anything else is cast to DateValueBean,
		// which throws for other kinds.
		return value instanceof StringValueBean ? ((StringValueBean) value).getValue()
				: value instanceof LongStringValueBean ? ((LongStringValueBean) value).getValue()
				: value instanceof TextBean ? ((TextBean) value).getValue()
				: value instanceof BooleanValueBean ? ((BooleanValueBean) value).getValue()
				: value instanceof IntegerValueBean ? ((IntegerValueBean) value).getValue()
				: ((DateValueBean) value).getValue();
	}

}
