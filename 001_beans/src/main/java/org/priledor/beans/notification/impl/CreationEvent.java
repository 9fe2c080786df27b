/*
 * A CREATE event on the given bean, with no references and no originating events.
 */
package org.priledor.beans.notification.impl;

import org.priledor.beans.IdentifiableBean;
import org.priledor.beans.notification.ChangeEvent;

public class CreationEvent extends IdentifiableChangeEventImpl {

	public CreationEvent(IdentifiableBean bean) {
		super(ChangeEvent.Type.CREATE, bean);
	}

}
