package org.priledor.beans.ddi.lifecycle.reusable.impl;

import java.util.Map;

import org.priledor.beans.ddi.lifecycle.factory.DdiBeanFactory;
import org.priledor.beans.ddi.lifecycle.reusable.LanguageKeyedBean;
import org.priledor.beans.notification.ChangeListener;

/**
 * A DDI bean held in a language-keyed container under its language and key map. It counts as
 * set unless a subclass says otherwise.
 */
public abstract class LanguageKeyedBeanImpl extends UnsettableDdiBeanImpl implements LanguageKeyedBean {
	private final String language;
	private final Map<Enum<?>, Object> keyMap;

	protected LanguageKeyedBeanImpl(String language, Map<Enum<?>, Object> keyMap, DdiBeanFactory beanFactory, ChangeListener changeListener) {
		super(beanFactory, changeListener);
		this.language = language;
		this.keyMap = keyMap;
	}

	@Override
	public String getLanguage() {
		return language;
	}

	@Override
	public Map<Enum<?>, Object> getKeyMap() {
		return keyMap;
	}

	@Override
	protected boolean internalIsSet() {
		return true;
	}
}
