package org.priledor.beans.ddi.lifecycle.reusable;

/**
 * Base interface for maintainable schemes.
 */
public interface SchemeBean extends MaintainableBean {

}
