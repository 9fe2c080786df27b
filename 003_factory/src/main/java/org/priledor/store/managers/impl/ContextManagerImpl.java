package org.priledor.store.managers.impl;

import java.util.HashSet;
import java.util.Set;

/**
 * Decides which beans a store saves, and in which contexts. By default every bean is saved, in a
 * context of its own ID.
 */
public class ContextManagerImpl {

	public boolean canSave(String id) {
		return true;
	}

	public Set<String> getContexts(String id) {
		Set<String> contexts = new HashSet<String>();
		contexts.add(id);
		return contexts;
	}

}
