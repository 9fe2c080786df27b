package org.priledor.beans.impl;

import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.priledor.beans.BeanCreator;
import org.priledor.beans.IdentifiableBean;
import org.priledor.beans.exceptions.ResolverException;
import org.priledor.beans.reference.Resolver;

/**
 * BeanInitializer is responsible for initializing an implementation of a bean
 * with any dependencies required by that bean. It establishes the context to
 * which the bean is associated, such as the MutableBeanFactory which created
 * it, or a database to which it belongs. It also establishes a Resolver to
 * resolve references to other beans which are associated with this bean's
 * context.
 * 
 *
 */

public abstract class BeanInitializer 
implements BeanCreator, Resolver
{
  private Resolver  resolver;
  protected Log     logger = LogFactory.getLog(getClass());
  
  /**
   * Sets the resolver to serve the beans initialized by this initializer
   * 
   * @param resolver
   *        the Resolver which will be responsible for resolving references
   *        associated with those beans.
   */
  @Override
  public void setResolver(Resolver resolver)
  {
    // The resolver can be set only once. Setting it again is accepted only with an equal resolver;
    // any other resolver throws.
    if((this.resolver == null) || (this.resolver.equals(resolver)))
    {
      this.resolver = resolver;
    }
    else
    {
      throw new RuntimeException("Resolver cannot be reset.");
    }
  }

  /**
   * Returns the identifiers of beans which may have a reference to the
   * identified bean.
   *
   * @return the set of beans which may have a reference to the
   *         identified bean.
   */
  @Override
  public final Set<String> getReferrers(String id)
  {
    return getResolver().getReferrers(id);
  }

  /**
   * Returns the identified IdentifiableBean.
   *
   * @return the bean identified by id.
   */
  @Override
  public final <B extends IdentifiableBean> B resolve(
      Class<B> beanClass, String id
      ) throws ResolverException
  {
    return getResolver().resolve(beanClass, id);
  }

  /**
   * Returns the set of IdentifiableBeans identified by ids.
   *
   * @return the set of beans identified by ids.
   */
  @Override
  public final <B extends IdentifiableBean> Set<B> resolve(
      Class<B> beanClass, Set<String> ids
      ) throws ResolverException
  {
    return getResolver().resolve(beanClass, ids);
  }

  /**
   * Returns the Resolver for this BeanInitializer.
   *
   * @return the Resolver for this BeanInitializer.
   */
  protected final Resolver getResolver()
  {
    // Every resolve and getReferrers call passes through here, so using the initializer before
    // setResolver fails with a RuntimeException.
    if(resolver == null)
    {
      logger.error("Resolver not set.");
      throw new RuntimeException("Resolver is not set.");
    }
    else
    {
      return resolver;
    }
  }

  /**
   * Converts a bean to a subclass beanClass. If the bean is not an
   * instance of beanClass, a RuntimeException is thrown.
   *
   * @param beanClass
   *        the class to which the bean is converted.
   * @param bean
   *        an IdentifiableBean to be converted to an instance of beanClass.
   * @return the bean converted to an instance of beanClass.
   */
  protected final <B extends IdentifiableBean>
  B castBean(Class<B> beanClass, IdentifiableBean bean)
  {
    // isAssignableFrom also accepts subclasses and implementations of beanClass, so a bean of a
    // subtype is returned unchanged. A null bean throws NullPointerException here, before this
    // check is made.
    if( beanClass.isAssignableFrom(bean.getClass()) )
    {
      return beanClass.cast( bean );
    }
    else
    {
      // The message names both canonical class names. It is logged before the exception is thrown.
      String msg = new StringBuilder(
          "The bean of type, "
          ).append(
              bean.getClass().getCanonicalName()
              ).append(
                  ", cannot be converted to the type, "
                  ).append(
                      beanClass.getCanonicalName()
                      ).append(".").toString();
      logger.error(msg);
      throw new RuntimeException(msg);
    }

  }
}
