/*
 * Holds a version as a plain string that starts at "1.0.0", so a new bean is already set.
 * setStringValue stores the value without comparing and always calls ddiBeanChanged.
 */
package org.priledor.beans.ddi.lifecycle.reusable.impl;

import org.apache.commons.lang3.StringUtils;
import org.priledor.beans.ddi.lifecycle.factory.DdiBeanFactory;
import org.priledor.beans.ddi.lifecycle.reusable.VersionBean;
import org.priledor.beans.notification.ChangeListener;

public class VersionBeanImpl extends UnsettableDdiBeanImpl implements VersionBean {
	
	/*--------------------*
	 *	class members	  *
	 *--------------------*/
	private String value;
	
	
	
	public VersionBeanImpl(DdiBeanFactory factory, ChangeListener listener){
		super(factory, listener);
		this.value = "1.0.0";
	}



	@Override
	public String getStringValue() {
		// Returns the raw value, which is null after setStringValue(null).
		return this.value;
	}

	@Override
	public void setStringValue(String value) {
		this.value = value;
		this.ddiBeanChanged();
	}

	@Override
	public boolean internalIsSet(){
		// Setting null or "" makes the bean unset.
		return !StringUtils.isEmpty(this.value);
	}
	
}
