package org.priledor.beans.impl;

import java.util.Map;

import org.priledor.beans.ContextualStringBean;
import org.priledor.beans.notification.ChangeListener;

/**
 * ContextualStringBeanImpl class provides a LanguageKeyedBeanImpl
 * which holds a plain string.
 * 
 *
 */

public class ContextualStringBeanImpl 
extends LanguageKeyedBeanImpl
implements ContextualStringBean
{
	private String value;

	public ContextualStringBeanImpl
	(String language, Map<Enum<?>, Object> keyMap, ChangeListener changeListener)
	{
		super(language, keyMap, changeListener);
	}

	@Override
	/**
	 * Returns the value of the ContextualStringBeanImpl.
	 * 
	 * @return the value	 
	 */
	public String getValue(){
		return value;
	}

	@Override
	/**
	 * Sets the value of the ContextualStringBeanImpl to value.
	 * 
	 * @param value the value	 
	 */
	public void setValue(String value){
		this.value = value;
		change();
	}

}
