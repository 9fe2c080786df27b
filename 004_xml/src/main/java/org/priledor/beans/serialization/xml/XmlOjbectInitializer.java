package org.priledor.beans.serialization.xml;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.priledor.beans.IdentifiableBean;
import org.priledor.beans.serialization.SourceInitializer;
import org.priledor.store.exceptions.ObjectNotFoundException;
import org.priledor.store.repository.Repository;

/**
 * Supplies the XmlObject for a bean: the stored copy when a repository holds a castable one,
 * otherwise a new instance.
 */
public class XmlOjbectInitializer implements SourceInitializer<XmlObject> {

	protected Log logger = LogFactory.getLog(getClass());
	private SchemaTypeFinder schemaTypeFinder;
	private Repository<XmlObject> repository;
	private XmlObjectCaster xmlObjectCaster;
	private XmlOptions xmlOptions;
	private boolean hasRepository;

	public XmlObject initializeSource(Class<? extends XmlObject> targetClass,
			IdentifiableBean bean) {
		// Looked up before the repository, so a missing schema type finder throws even when a
		// stored source exists.
		SchemaType schemaType = getSchemaTypeFinder().findSchemaType(
				targetClass, bean);
		if (hasRepository) {
			try {
				XmlObject source = getRepository().get(bean.getPrimaryIdentifier());
				// The caster is required only once a stored source has been found.
				XmlObjectCaster xmlObjectCaster = getXmlObjectCaster();
				// A stored source that cannot be cast is ignored, and a new instance is returned
				// instead.
				if (xmlObjectCaster.canCast(targetClass, source)) {
					return xmlObjectCaster.castSource(targetClass, source);
				}
			} catch (ObjectNotFoundException e) {
				// not stored yet; a new instance is created below
			}
		}
		// The new instance has the schema type found above, loaded through the context type
		// loader.
		return XmlBeans.getContextTypeLoader().newInstance(schemaType,
				xmlOptions);
	}

	/**
	 * @param repository
	 *            - optional repository used to retrieve an existing source
	 *            before creating a new one.
	 */
	public void setRepository(Repository<XmlObject> repository) {
		// Setting an equal repository again is allowed; a different one throws, so the repository
		// is fixed once set.
		if (this.repository != null && !this.repository.equals(repository)) {
			String msg = "Repository cannot be reset.";
			logger.error(msg);
			throw new RuntimeException(msg);
		}
		this.repository = repository;
		hasRepository = true;
	}

	/**
	 * Consulted for the schema type of a new source.
	 * 
	 * @param schemaTypeFinder
	 *            - schema type finder used to construct a new source. If not
	 *            specified, an exception will be thrown.
	 */
	public void setSchemaTypeFinder(SchemaTypeFinder schemaTypeFinder) {
		if (this.schemaTypeFinder != null
				&& !this.schemaTypeFinder.equals(schemaTypeFinder)) {
			String msg = "Schema type finder cannot be reset.";
			logger.error(msg);
			throw new RuntimeException(msg);
		}
		this.schemaTypeFinder = schemaTypeFinder;
	}

	/**
	 * Used to cast a source retrieved from the repository.
	 * 
	 * @param xmlObjectCaster
	 *            - xml object caster used when a repository is set.
	 */
	public void setXmlObjectCaster(
			XmlObjectCaster xmlObjectCaster) {
		if (this.xmlObjectCaster != null
				&& !this.xmlObjectCaster.equals(xmlObjectCaster)) {
			String msg = "Xml object caster cannot be reset.";
			logger.error(msg);
			throw new RuntimeException(msg);
		}
		this.xmlObjectCaster = xmlObjectCaster;
	}

	protected final Repository<XmlObject> getRepository() {
		if (repository == null) {
			String msg = "Repository has not been set.";
			logger.error(msg);
			throw new RuntimeException(msg);
		}
		return repository;
	}

	protected final SchemaTypeFinder getSchemaTypeFinder() {
		if (schemaTypeFinder == null) {
			String msg = "Schema type finder has not been set.";
			logger.error(msg);
			throw new RuntimeException(msg);
		}
		return schemaTypeFinder;
	}

	protected final XmlObjectCaster getXmlObjectCaster() {
		if (xmlObjectCaster == null) {
			String msg = "Xml object caster has not been set.";
			logger.error(msg);
			throw new RuntimeException(msg);
		}
		return xmlObjectCaster;
	}

}
