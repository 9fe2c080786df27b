/*
 * Turns change events for beans held inside a container into update events for the container
 * itself. Events for beans that are their own container pass through unchanged.
 */
package org.priledor.beans.dmp.factory;

import org.priledor.beans.IdentifiableBean;
import org.priledor.beans.dmp.DmpIDUtils;
import org.priledor.beans.notification.ChangeEvent;
import org.priledor.beans.notification.IdentifiableChangeEvent;
import org.priledor.beans.notification.impl.IdentifiableChangeEventImpl;
import org.priledor.store.cache.BeanCache;
import org.priledor.store.managers.impl.ChangeManagerImpl;

public class DmpChangeManager extends ChangeManagerImpl {
	
	/**
	 * Looks up the container bean for events raised by contained beans.
	 */
	private BeanCache beanCache;


	public DmpChangeManager(BeanCache beanCache) {
		this.beanCache = beanCache;
	}
	
	@Override
	public void notifyChangeEvent(IdentifiableChangeEvent event) {
		String beanId = event.getBean().getPrimaryIdentifier();
		String containerId = DmpIDUtils.getContainerID(beanId);
		
		// A bean whose ID is its own container ID is a top-level bean, so its event passes on as
		// is, keeping its original type.
		if (beanId.equals(containerId))
			super.notifyChangeEvent(event);
		
		else {
			// Changes to a contained bean are reported as an update of its container
			IdentifiableBean containerBean = beanCache.get(containerId);
			super.notifyChangeEvent(new IdentifiableChangeEventImpl(ChangeEvent.Type.UPDATE, containerBean));
		}
	}

}
