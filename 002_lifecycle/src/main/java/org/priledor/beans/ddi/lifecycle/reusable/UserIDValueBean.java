/*
 * Groups UserIDBean entries: getBean fetches one by language string, getAllValues returns them as
 * an array.
 */
package org.priledor.beans.ddi.lifecycle.reusable;

import org.priledor.beans.ddi.lifecycle.UnsettableDdiBean;

public interface UserIDValueBean extends UnsettableDdiBean {
	
	public abstract UserIDBean getBean(String language);

	public abstract UserIDBean[] getAllValues();

}
