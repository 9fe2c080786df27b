package org.priledor.store.repository;

import java.util.HashMap;
import java.util.Map;

import org.priledor.store.exceptions.ObjectNotFoundException;

/**
 * Keeps saved objects in memory, one per id; saving under an id again replaces the object.
 */
public class Repository<X> {

  private final Map<String, X> objects = new HashMap<String, X>();

  public X get(String id) throws ObjectNotFoundException {
    X object = objects.get(id);
    if (object == null) {
      throw new ObjectNotFoundException(id);
    }
    return object;
  }

  public void put(String id, X object) {
    objects.put(id, object);
  }

}
