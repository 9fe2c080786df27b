/*
 * Checks DdiBeanFactoryImpl directly in four areas. Each interface in the implementation
 * constructor's map can be built and resolved with a URN that matches its DDI class. Maintainable
 * URNs take a given agency and version, or borrow them from another URN. Some requests are
 * expected to fail. Each edit of a note's names, labels, descriptions, user IDs, source and action
 * reaches the change listener as an update of that note. Non-maintainable beans are built inside a
 * study unit so that they have a container, and the event list fills only in the test that
 * installs the listener.
 */
package org.priledor.beans.ddi.lifecycle.factory.impl;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.priledor.beans.ddi.lifecycle.DdiBeans;
import org.priledor.beans.ddi.lifecycle.archive.ArchiveBean;
import org.priledor.beans.ddi.lifecycle.conceptualcomponent.ConceptSchemeBean;
import org.priledor.beans.ddi.lifecycle.conceptualcomponent.UniverseBean;
import org.priledor.beans.ddi.lifecycle.datacollection.SequenceBean;
import org.priledor.beans.ddi.lifecycle.logicalproduct.CodeBean;
import org.priledor.beans.ddi.lifecycle.reusable.ActionCode;
import org.priledor.beans.ddi.lifecycle.reusable.IdentifiableBean;
import org.priledor.beans.ddi.lifecycle.reusable.NoteBean;
import org.priledor.beans.ddi.lifecycle.reusable.impl.NoteBeanImpl;
import org.priledor.beans.ddi.lifecycle.studyunit.StudyUnitBean;
import org.priledor.beans.notification.ChangeEvent;
import org.priledor.beans.notification.IdentifiableChangeEvent;
import org.priledor.ddi.util.DdiClassType;
import org.priledor.ddi_3_1.util.DdiClass;
import org.priledor.ddi_3_1.util.URN;

/**
 * Building every mapped bean through the factory, and editing an identifiable bean with each edit
 * reaching the change listener.
 */
public class DdiBeanFactoryImplTest {
	private final DdiBeanFactoryImpl factory = new DdiBeanFactoryImpl();
	private final List<IdentifiableChangeEvent> events = new ArrayList<IdentifiableChangeEvent>();

	/** The interfaces of the constructor's own map. */
	private static Set<Class<? extends org.priledor.beans.IdentifiableBean>> mappedInterfaces() {
		// An anonymous subclass is used only to read beanIntf2BeanImplMap from inside the class;
		// the instance is discarded once its keys are returned.
		return new DdiBeanImplementationConstructorImpl() {
			Set<Class<? extends org.priledor.beans.IdentifiableBean>> keys() {
				return beanIntf2BeanImplMap.keySet();
			}
		}.keys();
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Test
	public void buildsAMaintainableOfEachKindAndItemsInsideIt() throws Exception {
		// The study unit URN is the container for each non-maintainable bean, and the source of
		// the agency every built bean is expected to share.
		String study = factory.newInstance(StudyUnitBean.class, null).getUrn();
		Set<DdiClassType> kinds = new HashSet<DdiClassType>();
		// Raw Class lets each map key be passed on to newInstance and resolve without casts; the
		// annotation on the method suppresses the warnings this raises.
		for (Class c : mappedInterfaces()) {
			if (c == SequenceBean.class) {
				continue;
			}
			DdiClass ddiClass = DdiBeans.getDdiClass(c);
			boolean maintainable = ddiClass.getType() == DdiClassType.Maintainable;
			kinds.add(ddiClass.getType());
			// Maintainables get null and so get their own URN, which has no parent. The other
			// kinds get the study URN, so their URN has a parent and their container is the study.
			IdentifiableBean bean = factory.newInstance(c, maintainable ? null : study);
			URN urn = URN.getURN(bean.getUrn());
			assertTrue(c.getName(), c.isInstance(bean));
			assertSame(c.getName(), ddiClass, urn.getDDIClass());
			assertEquals(!maintainable, urn.hasParent());
			assertEquals(maintainable ? bean.getUrn() : study, bean.getContainerIdentifier());
			assertEquals(URN.getURN(study).getAgency(), urn.getAgency());
			assertSame(bean, factory.resolve(c, bean.getUrn()));
		}
		// Three distinct DdiClassType values must turn up among the mapped interfaces, so the map
		// cannot cover only one kind.
		assertEquals(3, kinds.size());
		// SequenceBean is mapped to the abstract SequenceBeanImpl: only its kinds can be built.
		try {
			factory.newInstance(SequenceBean.class, study);
			fail();
		} catch (RuntimeException e) {
			// The failure surfaces as a RuntimeException whose cause is the InstantiationException
			// that reflective construction of an abstract class raises.
			assertTrue(e.getCause() instanceof InstantiationException);
		}
	}

	@Test
	public void maintainableUrnsTakeAGivenAgencyAndVersionOrThoseOfAnotherClass() {
		// The three-argument form sets the agency and version directly.
		ArchiveBean archive = factory.newInstance(ArchiveBean.class, "agency", "2.1");
		URN urn = URN.getURN(archive.getUrn());
		assertEquals("agency", urn.getAgency());
		assertEquals("2.1", archive.getVersion());

		// Given the archive's URN, the new scheme copies its agency and version but gets its own
		// DDI class and a new id.
		ConceptSchemeBean scheme = factory.newInstance(ConceptSchemeBean.class, archive.getUrn());
		URN schemeUrn = URN.getURN(scheme.getUrn());
		assertSame(DdiClass.ConceptScheme, schemeUrn.getDDIClass());
		assertEquals("agency", schemeUrn.getAgency());
		assertEquals("2.1", schemeUrn.getVersion());
		assertNotEquals(urn.getId(), schemeUrn.getId());
		// a URN of the same class is taken as it is
		assertEquals(scheme.getUrn(), factory.newInstance(ConceptSchemeBean.class, scheme.getUrn()).getUrn());
		// an item URN puts the new item into the item's maintainable
		UniverseBean universe = factory.newInstance(UniverseBean.class, scheme.getUrn());
		// The universe's container is the scheme, so a new universe built from the universe's URN
		// lands in that same scheme.
		assertEquals(scheme.getUrn(), factory.newInstance(UniverseBean.class, universe.getUrn()).getContainerIdentifier());
	}

	@Test
	public void unmappedClassesAndItemsWithoutUrnFail() {
		String study = factory.newInstance(StudyUnitBean.class, null).getUrn();
		try {
			// CodeBean has no entry in the map, so construction fails with the message checked
			// below.
			factory.newInstance(CodeBean.class, study);
			fail();
		} catch (RuntimeException e) {
			assertTrue(e.getMessage(), e.getMessage().contains("Could not find the implementation class"));
		}
		try {
			// Unlike a maintainable, an item given no URN has nowhere to be placed, and no URN can
			// be made for it.
			factory.newInstance(UniverseBean.class, null);
			fail();
		} catch (RuntimeException e) {
			assertTrue(e.getMessage(), e.getMessage().startsWith("Cannot create URN for"));
		}
		// an implementation class named directly needs no mapping
		assertTrue(factory.newInstance(NoteBeanImpl.class, study) instanceof NoteBean);
	}

	/**
	 * Every recorded event, not only the last, must be an UPDATE of the given bean; the list is
	 * then cleared for the next edit.
	 */
	private void assertHeard(IdentifiableBean bean) {
		assertFalse(events.isEmpty());
		for (IdentifiableChangeEvent event : events) {
			assertSame(bean, event.getBean());
			assertSame(ChangeEvent.Type.UPDATE, event.getType());
		}
		events.clear();
	}

	@Test
	public void editsOfAnIdentifiableBeanReachTheChangeListener() {
		// The listener is installed before building, so the note's CREATE event can be checked.
		factory.setChangeListener(events::add);
		String study = factory.newInstance(StudyUnitBean.class, null).getUrn();
		NoteBean note = factory.newInstance(NoteBean.class, study);
		assertSame(ChangeEvent.Type.CREATE, events.get(events.size() - 1).getType());
		events.clear();

		note.getName().getBean("en").setStringValue("Note");
		assertHeard(note);
		note.getName().getBean("de").setStringValue("Notiz");
		assertHeard(note);
		note.getLabel().getBean("en").setXhtmlContent("<b>label</b>");
		assertHeard(note);
		note.getDescription().getBean("en").setXhtmlContent("description");
		assertHeard(note);
		note.getUserIDValues().getBean("local").setStringValue("42");
		assertHeard(note);
		note.setObjectSource("source");
		assertHeard(note);
		note.setAction(ActionCode.Update);
		assertHeard(note);
		// Setting the same action a second time is expected to fire no event.
		note.setAction(ActionCode.Update);
		assertTrue(events.isEmpty());

		assertEquals("Notiz", note.getName().getBean("de").getStringValue());
		// The name holds exactly two values, one each for en and de.
		assertEquals(2, note.getName().getAllValues().length);
		assertEquals("42", note.getUserIDValues().getBean("local").getStringValue());
		assertTrue(note.isSetObjectSource() && note.isSetAction());

		// The copy starts with a French name. copyNameLabelDescription is expected to replace it,
		// leaving only en and de, and to leave the object source unset.
		NoteBean copy = factory.newInstance(NoteBean.class, study);
		copy.getName().getBean("fr").setStringValue("Remarque");
		events.clear();
		copy.copyNameLabelDescription(note);
		assertHeard(copy);
		Set<String> languages = new HashSet<String>();
		for (org.priledor.beans.ddi.lifecycle.reusable.NameBean name : copy.getName().getAllValues()) {
			languages.add(name.getLanguage());
		}
		assertEquals(new HashSet<String>(Arrays.asList("en", "de")), languages);
		assertEquals("<b>label</b>", copy.getLabel().getBean("en").getXhtmlContent());
		assertEquals("description", copy.getDescription().getBean("en").getXhtmlContent());
		assertFalse(copy.isSetObjectSource());
	}
}
