/*
 * Turns language-string operations into key-map operations on KeyedValueBeanImpl. getBean,
 * findBeans and removeAllByLanguage each build a map with PrileDorKey.LANG set to the given
 * language, then delegate to the map-based method. When the base class needs a new entry, the
 * final createNewBean reads the language back out of the key map and hands it to the subclass
 * factory.
 */
package org.priledor.beans.ddi.lifecycle.reusable.impl;

import java.util.HashMap;
import java.util.Map;

import org.priledor.beans.PrileDorKey;
import org.priledor.beans.ddi.lifecycle.adt.impl.KeyedValueBeanImpl;
import org.priledor.beans.ddi.lifecycle.factory.DdiBeanFactory;
import org.priledor.beans.ddi.lifecycle.reusable.LanguageKeyedBean;
import org.priledor.beans.ddi.lifecycle.reusable.LanguageKeyedValueBean;
import org.priledor.beans.notification.ChangeListener;

/**
 * Keyed value bean whose entries are told apart by language, stored under PrileDorKey.LANG in
 * each key map.
 */
public abstract class LanguageKeyedValueBeanImpl<B extends LanguageKeyedBean> extends KeyedValueBeanImpl<B> implements LanguageKeyedValueBean<B> {


	/**
	 * Fallback language used when a key map reaches createNewBean without a LANG entry.
	 */
	private static final String DEFAULT_LANG = "en";


	protected abstract B createNewBean(String lang, Map<Enum<?>, Object> keyMap);

	
	public LanguageKeyedValueBeanImpl( Class<B> beanClass, DdiBeanFactory beanFactory, ChangeListener changeListener) {
		super( beanClass, beanFactory, changeListener);
	}

	
	@Override
	final protected B createNewBean(Map<Enum<?>, Object> keyMap) {
		// For example, a map holding LANG="de" creates a "de" entry, while an empty map creates an
		// "en" entry. A LANG value that is not a String fails the cast with a ClassCastException.
		if (keyMap.containsKey(PrileDorKey.LANG)) {
			String lang = (String) keyMap.get(PrileDorKey.LANG);
			return this.createNewBean(lang, keyMap);
		} else {
			return this.createNewBean(DEFAULT_LANG, keyMap);
		}
	}
	
	
	@Override
	public B getBean(String lang, Map<Enum<?>, Object> keyMap) {
		// need to add the LANG key to the map
		Map<Enum<?>,Object> langKeyMap = cloneMap(keyMap);
		langKeyMap.put(PrileDorKey.LANG, lang);
		return this.getBean(langKeyMap);
	}

	
	@Override
	public B getBean(String lang) {
		Map<Enum<?>,Object> keys = new HashMap<Enum<?>,Object>(1);
		keys.put(PrileDorKey.LANG, lang);
		return this.getBean(keys);
	}
	
	private Map<Enum<?>,Object> cloneMap(Map<Enum<?>,Object> keyMap) {
		Map<Enum<?>,Object> tmpMap = new HashMap<Enum<?>,Object>();
		for (Map.Entry<Enum<?>,Object> entry : keyMap.entrySet()) {
			tmpMap.put(entry.getKey(), entry.getValue());
		}
		return tmpMap;
	}

	@Override
	public B[] findBeans(String lang) {
		Map<Enum<?>, Object> query = new HashMap<Enum<?>, Object>();
		query.put(PrileDorKey.LANG, lang);
		return this.findBeans(query);
	}

	@Override
	public void removeAllByLanguage(String lang) {
		Map<Enum<?>, Object> keys = new HashMap<Enum<?>, Object>();
		keys.put(PrileDorKey.LANG, lang);
		removeAll(keys);
	}
}
