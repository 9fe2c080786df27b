/*
 * Builds one deserializer and one serializer and wires them once to a shared bean cache and
 * repository. A report passes through the deserializer, and the bean it returns goes into the
 * cache, so a plan read later can resolve its definition by ID. The serializer's source
 * initializer reaches the same repository that save fills, so once a plan is saved, serialize
 * rewrites its stored document.
 */
package org.priledor.beans.dmp.factory;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.priledor.beans.IdentifiableBean;
import org.priledor.beans.dmp.DataManagementPlanBean;
import org.priledor.beans.dmp.factory.deserializer.DmpBeanDeserializer;
import org.priledor.beans.dmp.factory.deserializer.DmpBeanPopulatorImpl;
import org.priledor.beans.dmp.factory.deserializer.DmpDeserializerImplConstructorImpl;
import org.priledor.beans.dmp.factory.serializer.DmpXmlPopulatorImpl;
import org.priledor.beans.serialization.impl.SerializerImpl;
import org.priledor.beans.serialization.xml.XmlObjectInitializer;
import org.priledor.beans.serialization.xml.XmlSourceObjectCaster;
import org.priledor.store.cache.BeanCache;
import org.priledor.store.repository.Repository;
import org.priledor.xml.report.ReportDocument;

/**
 * Joins the deserializer, the serializer and the store: the beans read are cached and resolved by
 * ID, their changes reach the change manager, and saved plans are kept in the repository.
 */
public class DmpBeanFactoryImpl implements DmpBeanFactory {

	/**
	 * Shared three ways: the deserializer uses it as resolver, the populator receives it, and the
	 * change manager is built on it; beans are keyed by primary identifier.
	 */
	private final BeanCache beanCache = new BeanCache();
	/**
	 * Filled by save with one entry per context, and read back through the serializer's
	 * initializer.
	 */
	private final Repository<XmlObject> repository = new Repository<XmlObject>();
	private final DmpChangeManager changeManager = new DmpChangeManager(beanCache);
	private final DmpContextManager contextManager = new DmpContextManager();
	private final DmpBeanDeserializer deserializer = new DmpBeanDeserializer();
	private final SerializerImpl<XmlObject> serializer = new SerializerImpl<XmlObject>();

	/**
	 * The wiring must be finished before the first call; the implementation constructor and the
	 * populator each receive both this factory and the deserializer.
	 */
	public DmpBeanFactoryImpl() {
		deserializer.setImplementationConstructor(new DmpDeserializerImplConstructorImpl(this, deserializer));
		deserializer.setPopulator(new DmpBeanPopulatorImpl(this, deserializer, beanCache));
		deserializer.setResolver(beanCache);
		deserializer.setChangeListener(changeManager);

		XmlObjectInitializer<XmlObject> initializer = new XmlObjectInitializer<XmlObject>();
		// The schema type is derived from the XML class alone; the bean argument is ignored.
		initializer.setSchemaTypeFinder((xmlClass, bean) -> XmlBeans.typeForClass(xmlClass));
		initializer.setRepository(repository);
		serializer.setSourceInitializer(initializer);
		serializer.setSourceCaster(new XmlSourceObjectCaster<XmlObject>());
		serializer.setPopulator(new DmpXmlPopulatorImpl());
	}

	@Override
	public <B extends IdentifiableBean> B deserialize(Class<B> beanClass, XmlObject report) {
		B bean = deserializer.deserialize(beanClass, report);
		beanCache.add(bean);
		return bean;
	}

	@Override
	public ReportDocument serialize(DataManagementPlanBean plan) {
		return serializer.serialize(ReportDocument.class, plan);
	}

	@Override
	public void save(IdentifiableBean bean) {
		String id = bean.getPrimaryIdentifier();
		// Saves only plans, and only when the context manager allows it; definitions and topics
		// fall through and nothing is stored.
		if (bean instanceof DataManagementPlanBean && contextManager.canSave(id)) {
			// Serialized once, so every context receives the same document object.
			XmlObject document = serializer.serialize(ReportDocument.class, bean);
			for (String context : contextManager.getContexts(id)) {
				repository.put(context, document);
			}
		}
	}

	/**
	 * @return the change manager that hears every change of the beans read
	 */
	public DmpChangeManager getChangeManager() {
		return changeManager;
	}

}
