package org.priledor.store.exceptions;

/**
 * Thrown when a store holds no object under the requested id.
 */
public class ObjectNotFoundException extends Exception {

  private static final long serialVersionUID = 1L;

  public ObjectNotFoundException(String id) {
    super("No object stored under id " + id + ".");
  }

}
