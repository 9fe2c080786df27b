package org.priledor.beans.impl;

import java.util.Map;

import org.priledor.beans.LanguageKeyedBean;
import org.priledor.beans.notification.ChangeListener;

/**
 * LanguageKeyedBeanImpl class provides a bean which is keyed
 * by its language and the key map it was created under.
 * 
 *
 */

public abstract class LanguageKeyedBeanImpl 
extends BeanImpl
implements LanguageKeyedBean
{
	private final String language;
	private final Map<Enum<?>, Object> keyMap;

	protected LanguageKeyedBeanImpl
	(String language, Map<Enum<?>, Object> keyMap, ChangeListener changeListener)
	{
		super(changeListener);
		this.language = language;
		this.keyMap = keyMap;
	}

	@Override
	public String getLanguage(){
		return language;
	}

	@Override
	public Map<Enum<?>, Object> getKeyMap(){
		return keyMap;
	}

}
