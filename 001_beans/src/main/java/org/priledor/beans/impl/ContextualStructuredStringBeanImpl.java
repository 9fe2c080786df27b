package org.priledor.beans.impl;

import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.priledor.beans.ContextualStructuredStringBean;
import org.priledor.beans.notification.ChangeListener;

/**
 * ContextualStructuredStringBeanImpl class provides a LanguageKeyedBeanImpl
 * which holds a structured (xhtml) string.
 * 
 *
 */

public class ContextualStructuredStringBeanImpl 
extends LanguageKeyedBeanImpl
implements ContextualStructuredStringBean
{
	private String xhtml;	
		
	public ContextualStructuredStringBeanImpl
	(String language, Map<Enum<?>, Object> keyMap, ChangeListener changeListener)
	{
		super(language, keyMap, changeListener);
	}
	
	@Override
	/**
	 * Returns the xhtml of the ContextualStructuredStringBeanImpl,
	 * or an empty string if it is not set.
	 * 
	 * @return the xhtml	 
	 */
	public String getXhtml(){
		// An unset or null xhtml is returned as an empty string, so callers never receive null.
		return StringUtils.defaultString(xhtml);
	}
	
	@Override
	/**
	 * Sets the xhtml of the ContextualStructuredStringBeanImpl to value.
	 * 
	 * @param value the xhtml	 
	 */
	public void setXhtml(String value){
		// A null value is accepted and still notifies. The getter then reports an empty string.
		xhtml = value;
		change();
	}

}
