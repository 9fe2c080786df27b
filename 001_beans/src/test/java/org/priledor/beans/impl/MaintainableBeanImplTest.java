/*
 * Drives every editable field of a maintainable bean: name, description, documentation, version,
 * validity dates and the published flag. It checks that each edit reaches the initializer's
 * listener as one UPDATE of that same bean, with no reference changes.
 */
package org.priledor.beans.impl;

import static org.junit.Assert.*;

import java.util.Collections;
import java.util.Date;

import org.junit.Test;
import org.priledor.beans.PrileDorKey;
import org.priledor.beans.notification.ChangeEvent;
import org.priledor.beans.notification.IdentifiableChangeEvent;

public class MaintainableBeanImplTest {

	@Test
	public void everyEditReachesTheInitializerAsUpdateOfTheBean() {
		TestBean.Recorder recorder = new TestBean.Recorder();
		// An empty anonymous subclass is enough to act as the initializer once a listener is set
		// on it.
		MutableBeanInitializer initializer = new MutableBeanInitializer() { };
		initializer.setChangeListener(recorder);
		TestBean bean = new TestBean(false, "plan", initializer);

		bean.getName().getBean("en").setValue("Survey");
		bean.getDescription().getBean("de").setValue("Umfrage");
		// The documentation entry is keyed by language plus TYPE, and the later findBeans on TYPE
		// alone still finds it.
		bean.getDocumentation().getBean("en", Collections.singletonMap(PrileDorKey.TYPE, "guide")).setXhtml("<p/>");
		assertEquals("Survey", bean.getName().getBean("en").getValue());
		assertEquals("Umfrage", bean.getDescription().findBeans("de")[0].getValue());
		assertEquals("<p/>", bean.getDocumentation().findBeans(Collections.singletonMap(PrileDorKey.TYPE, "guide"))[0].getXhtml());

		// Before any set, the version already reads "1.0.0".
		assertEquals("1.0.0", bean.getVersion());
		bean.setVersion("2.0.0");
		assertEquals("2.0.0", bean.getVersion());

		Date date = new Date(0);
		bean.setValidFrom(date);
		bean.setValidTo(date);
		assertTrue(bean.isSetValidFrom() && bean.isSetValidTo());
		assertEquals(date, bean.getValidTo());
		bean.unSetValidFrom();
		bean.unSetValidTo();
		assertFalse(bean.isSetValidFrom() || bean.isSetValidTo());
		// After unSet the getter gives null.
		assertNull(bean.getValidFrom());

		// Unset, published reads false; setting it to false still makes it count as set.
		assertFalse(bean.isSetIsPublished() || bean.getIsPublished());
		bean.setIsPublished(false);
		assertTrue(bean.isSetIsPublished());
		assertFalse(bean.getIsPublished());
		bean.setIsPublished(true);
		assertTrue(bean.getIsPublished());
		bean.unSetIsPublished();
		assertFalse(bean.isSetIsPublished() || bean.getIsPublished());

		// Eleven events: three text edits, one version set, two date sets, two date unsets, two
		// published sets and one published unset.
		assertEquals(11, recorder.events.size());
		for (IdentifiableChangeEvent event : recorder.events) {
			assertSame(bean, event.getBean());
			assertEquals(ChangeEvent.Type.UPDATE, event.getType());
			assertTrue(event.getNewReferences().isEmpty() && event.getRemovedReferences().isEmpty());
		}
		// Outside deserialization each event wraps only its own edit.
		assertEquals(1, recorder.events.get(0).getInitiatingEvents().length);
	}
}
