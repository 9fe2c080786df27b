/*
 * Exercises the archive area of the lifecycle beans through one DdiBeanFactoryImpl per test
 * instance. Beans are built with newInstance, edited through their accessors, and then checked two
 * ways: for the change events a listener records, and for the referrer sets that references keep
 * on their targets. The events list fills only in tests that install the listener with
 * setChangeListener. assertHeard consumes the list, so each edit is checked against the events it
 * alone produced. The reference test drives the archive organization reference directly through
 * ArchiveSpecificBeanImpl, following it through set, replace, changeReference, removal from the
 * scheme, and unset.
 */
package org.priledor.beans.ddi.lifecycle.archive.impl;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.priledor.beans.ddi.lifecycle.archive.ArchiveBean;
import org.priledor.beans.ddi.lifecycle.archive.IndividualBean;
import org.priledor.beans.ddi.lifecycle.archive.OrganizationBean;
import org.priledor.beans.ddi.lifecycle.archive.OrganizationSchemeBean;
import org.priledor.beans.ddi.lifecycle.factory.impl.DdiBeanFactoryImpl;
import org.priledor.beans.ddi.lifecycle.group.GroupBean;
import org.priledor.beans.ddi.lifecycle.group.PanelGroupCode;
import org.priledor.beans.ddi.lifecycle.group.SubGroupBean;
import org.priledor.beans.ddi.lifecycle.group.TimeGroupCode;
import org.priledor.beans.ddi.lifecycle.reusable.OtherMaterialBean;
import org.priledor.beans.ddi.lifecycle.reusable.impl.ReferenceBeanImpl;
import org.priledor.beans.ddi.lifecycle.studyunit.StudyUnitBean;
import org.priledor.beans.notification.IdentifiableChangeEvent;

/**
 * Archives, organizations, individuals, other material, groups and study units, and the single
 * reference of an archive (the archive organization).
 */
public class ArchiveTest {
	/**
	 * JUnit makes a new instance for each test method, so no beans or listener carry over between
	 * tests.
	 */
	private final DdiBeanFactoryImpl factory = new DdiBeanFactoryImpl();
	/**
	 * Filled by the factory's change listener in tests that install it, and cleared before each
	 * checked edit so that only that edit's events remain.
	 */
	private final List<IdentifiableChangeEvent> events = new ArrayList<IdentifiableChangeEvent>();

	/**
	 * Checks that at least one event arrived and that the latest one names the given bean, then
	 * clears the list. Earlier events in the batch are not inspected, so an edit that fires
	 * several events passes as long as the last one is about this bean.
	 */
	private void assertHeard(Object bean) {
		assertFalse(events.isEmpty());
		assertSame(bean, events.get(events.size() - 1).getBean());
		events.clear();
	}

	@Test
	public void archiveOrganizationsAndIndividualsAreBuiltAndEdited() throws Exception {
		// Installed before any bean is built, so creation events also land in the list; the clear
		// below drops them before edits are checked.
		factory.setChangeListener(events::add);
		ArchiveBean archive = factory.newInstance(ArchiveBean.class, null);
		OrganizationSchemeBean organizations = factory.newInstance(OrganizationSchemeBean.class, null);
		// Items are created inside their scheme through addNew, which is how they get the parent
		// scheme checked next.
		OrganizationBean organization = organizations.getOrganizations().addNew();
		IndividualBean individual = organizations.getIndividuals().addNew();
		assertSame(organizations, organization.getParentScheme());
		assertSame(organizations, individual.getParentScheme());
		events.clear();

		// The nickname is edited through its English entry. The event is expected on the
		// individual itself, not on the scheme that holds it.
		individual.getNickName().getBean("en").setStringValue("Bob");
		assertHeard(individual);
		assertEquals("Bob", individual.getNickName().getBean("en").getStringValue());
		// Adding the scheme to the archive's list counts as an edit of the archive, and it makes
		// the archive the scheme's only referrer.
		archive.getOrganizationSchemeList().add(organizations);
		assertHeard(archive);
		assertArrayEquals(new Object[] { archive }, organizations.getReferrers());

		// Passing the archive URN as the second argument gives the material a container other than
		// itself. The creation event is then cleared so that only setType is checked.
		OtherMaterialBean material = factory.newInstance(OtherMaterialBean.class, archive.getUrn());
		events.clear();
		material.setType("report");
		assertHeard(material);
		assertEquals("report", material.getType());
	}

	@Test
	public void archiveOrganizationReferenceIsSetReplacedAndUnset() throws Exception {
		ArchiveBean archive = factory.newInstance(ArchiveBean.class, null);
		OrganizationSchemeBean organizations = factory.newInstance(OrganizationSchemeBean.class, null);
		OrganizationBean first = organizations.getOrganizations().addNew();
		OrganizationBean second = organizations.getOrganizations().addNew();
		// The cast to the implementation class is needed because the reference object is reached
		// only through ArchiveSpecificBeanImpl.
		ReferenceBeanImpl<OrganizationBean> reference =
				((ArchiveSpecificBeanImpl) archive.getArchiveSpecific()).getArchiveOrganizationReference();
		assertNull(archive.getArchiveSpecific().getArchiveOrganization());

		// Setting the reference registers the archive as a referrer of the target. Replacing it
		// moves that registration, leaving the first organization with none.
		reference.setReferenceTo(first);
		assertSame(first, archive.getArchiveSpecific().getArchiveOrganization());
		assertArrayEquals(new Object[] { archive }, first.getReferrers());
		reference.setReferenceTo(second);
		assertEquals(second.getUrn(), archive.getArchiveSpecific().getArchiveOrganizationUrn());
		assertEquals(0, first.getReferrers().length);
		assertArrayEquals(new Object[] { archive }, second.getReferrers());

		// changeReference on the archive swaps the old target for the new one, with the same
		// effect on referrers as setting the reference directly.
		archive.changeReference(second, first);
		assertSame(first, archive.getArchiveSpecific().getArchiveOrganization());
		assertEquals(0, second.getReferrers().length);
		// removing the organization from its scheme drops the archive's reference to it
		organizations.getOrganizations().remove(first);
		assertFalse(reference.isSet());
		assertEquals(0, first.getReferrers().length);

		// After unset, the former target's referrer set is empty; here it is checked through
		// getReferrerSet rather than getReferrers.
		reference.setReferenceTo(second);
		reference.unset();
		assertNull(archive.getArchiveSpecific().getArchiveOrganization());
		assertEquals(0, second.getReferrerSet().size());
	}

	@Test
	public void groupsSubGroupsAndStudyUnitsAreBuiltAndEdited() {
		factory.setChangeListener(events::add);
		// This is the agency-and-version form of newInstance. A sub-group built from the group's
		// URN takes the group as its container and inherits version 3.0.
		GroupBean group = factory.newInstance(GroupBean.class, "agency", "3.0");
		SubGroupBean subGroup = factory.newInstance(SubGroupBean.class, group.getUrn());
		assertEquals(group.getUrn(), subGroup.getContainerIdentifier());
		assertEquals("3.0", subGroup.getVersion());
		events.clear();

		// Time starts unset. setTime and unsetTime each fire an event on the group, and unsetTime
		// returns isSetTime to false.
		assertFalse(group.isSetTime());
		group.setTime(TimeGroupCode.T_2);
		assertHeard(group);
		assertSame(TimeGroupCode.T_2, group.getTime());
		group.unsetTime();
		assertHeard(group);
		assertFalse(group.isSetTime());
		// A new sub-group has no panel until one is set, and setting it is an edit of the
		// sub-group.
		assertNull(subGroup.getPanel());
		subGroup.setPanel(PanelGroupCode.P_1);
		assertHeard(subGroup);
		assertSame(PanelGroupCode.P_1, subGroup.getPanel());

		// With a null second argument the study unit is its own container; only the responsibility
		// edit is checked after the clear.
		StudyUnitBean study = factory.newInstance(StudyUnitBean.class, null);
		events.clear();
		study.setVersionResponsibility("me");
		assertHeard(study);
		assertEquals("me", study.getVersionResponsibility());
	}
}
