/*
 * Treats the container ID as the only unit of saving and context: an ID can be saved only when it
 * is its own container, and every ID's context set holds exactly its container ID.
 */
package org.priledor.beans.dmp.factory;

import java.util.HashSet;
import java.util.Set;

import org.priledor.beans.dmp.DmpIDUtils;
import org.priledor.store.managers.impl.ContextManagerImpl;

public class DmpContextManager extends ContextManagerImpl {
	
	public boolean canSave(String id) {
		return id.equals(DmpIDUtils.getContainerID(id));
	}
	
	public Set<String> getContexts(String id) {
		Set<String> contexts = new HashSet<String>();
		contexts.add(DmpIDUtils.getContainerID(id));
		
		return contexts;
	}

}
