/*
 * Produces the XMLBeans object that a bean is serialized into. When a repository has been set, it
 * first looks up the stored object by the bean's primary identifier and casts it to the requested
 * class. If nothing is stored, or no repository was set, it asks the schema type finder for a type
 * and creates a new instance through the context type loader. Each collaborator is set once
 * through its setter, and its getter throws if it is used before being set.
 */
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
import org.priledor.util.xmlbeans.XmlObjectCaster;

public class XmlObjectInitializer<X extends XmlObject>
  implements SourceInitializer<X> {

  protected Log logger =
    LogFactory.getLog(getClass());

  private SchemaTypeFinder schemaTypeFinder;

  private Repository<X> repository;

  private XmlOptions xmlOptions;

  /**
   * Set to true by setRepository and never cleared; it decides whether initializeSource tries the
   * repository first.
   */
  private boolean hasRepository;

  @Override
  public X initializeSource(
    Class<? extends X> targetClass,
    IdentifiableBean bean) {

    if (hasRepository) {
      try {
        X source = getRepository().
          get(bean.getPrimaryIdentifier());
        return XmlObjectCaster.cast(
          targetClass, source);
      }
      catch (ObjectNotFoundException onfe) {
        // not stored yet; a new instance is created below
      }
    }

    // Reached when no repository is set or the bean has no stored object yet.
    SchemaType schemaType =
      getSchemaTypeFinder().findSchemaType(
        targetClass, bean);
    return XmlObjectCaster.cast(
      targetClass,
      XmlBeans.getContextTypeLoader().newInstance(
        schemaType, xmlOptions));
  }

  public void setRepository(
    Repository<X> repository) {
    // Passing an equal repository again is accepted; only a different one is rejected, so the
    // first assignment is fixed.
    if (this.repository != null && !this.repository.equals(repository)) {
      String msg = "Repository cannot be reset.";
      logger.error(msg);
      throw new RuntimeException(msg);
    }
    this.repository = repository;
    hasRepository = true;
  }

  public void setSchemaTypeFinder(
    SchemaTypeFinder schemaTypeFinder) {
    if (this.schemaTypeFinder != null &&
      !this.schemaTypeFinder.equals(schemaTypeFinder)) {
      String msg = "Schema type finder cannot be reset.";
      logger.error(msg);
      throw new RuntimeException(msg);
    }
    this.schemaTypeFinder = schemaTypeFinder;
  }

  protected final Repository<X> getRepository() {
    if (repository == null) {
      String msg =
        "Repository has not been set.";
      logger.error(msg);
      throw new RuntimeException(msg);
    }
    return repository;
  }

  protected final SchemaTypeFinder getSchemaTypeFinder() {
    if (schemaTypeFinder == null) {
      String msg =
        "Schema type finder has not been set.";
      logger.error(msg);
      throw new RuntimeException(msg);
    }
    return schemaTypeFinder;
  }

}
