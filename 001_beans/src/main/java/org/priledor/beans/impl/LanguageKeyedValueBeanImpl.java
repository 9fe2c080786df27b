package org.priledor.beans.impl;

import java.util.HashMap;
import java.util.Map;

import org.priledor.beans.LanguageKeyedBean;
import org.priledor.beans.LanguageKeyedValueBean;
import org.priledor.beans.PrileDorKey;
import org.priledor.beans.notification.ChangeListener;

/**
 * LanguageKeyedValueBeanImpl class provides a default implementation of a
 * LanguageKeyedValueBean. In addition to satisfying the requirements of a
 * KeyedValueBean, it provides overridable protected method createNewBean which
 * can be overridden to provide an instance of a LanguageKeyedBean, given its
 * compound key and a language key (which is assumed to be of type
 * PrileDorKey.LANG).
 * 
 *
 */

public abstract class LanguageKeyedValueBeanImpl<B extends LanguageKeyedBean>
extends KeyedValueBeanImpl<B>
implements LanguageKeyedValueBean<B>
{
    /**
     * Language used when a key map carries no LANG entry.
     */
    private static final String DEFAULT_LANG = "en";
    
    protected abstract B createNewBean(String lang, Map<Enum<?>, Object> keys);

    public LanguageKeyedValueBeanImpl(Class<B> beanClass, ChangeListener changeListener) {
        super(beanClass, changeListener);
    }

    @Override
    protected final B createNewBean(Map<Enum<?>, Object> keys) {
        // The LANG value is cast to String, so a value of any other type throws
        // ClassCastException.
        if (keys.containsKey(PrileDorKey.LANG)) {
            String lang = (String) keys.get(PrileDorKey.LANG);
            return createNewBean(lang, keys);
        } else {
            return createNewBean(DEFAULT_LANG, keys);
        }
    }
	
    /**
     * {@inheritDoc}
     */
    @Override
    public B getBean(String lang, Map<Enum<?>, Object> keys) {
        // The caller's map is copied so it is not altered, and the copy becomes the stored key.
        // Any LANG already in keys is replaced by lang.
        Map<Enum<?>, Object> langKeyMap = cloneMap(keys);
        langKeyMap.put(PrileDorKey.LANG, lang);
        return getBean(langKeyMap);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public B getBean(String lang) {
        // This matches only the bean stored under exactly {LANG=lang}. Beans keyed with further
        // entries are separate entries.
        Map<Enum<?>, Object> keys = new HashMap<Enum<?>, Object>();
        keys.put(PrileDorKey.LANG, lang);
        return getBean(keys);
    }

    private Map<Enum<?>, Object> cloneMap( Map<Enum<?>, Object> keys){

        Map<Enum<?>, Object> tmpMap = new HashMap<Enum<?>, Object>();
        for(Map.Entry<Enum<?>, Object> entry : keys.entrySet()){
            tmpMap.put(entry.getKey(), entry.getValue());
        }
        return tmpMap;
    }

	
    /**
     * {@inheritDoc}
     */
    @Override
    public B[] findBeans(String lang) {
        // Unlike getBean(lang), this matches every bean whose key includes LANG=lang, whatever its
        // other keys.
        Map<Enum<?>, Object> query = new HashMap<Enum<?>, Object>();
        query.put(PrileDorKey.LANG, lang);
        return findBeans(query);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void removeAllByLanguage(String lang) {
        Map<Enum<?>, Object> keys = new HashMap<Enum<?>, Object>();
        keys.put(PrileDorKey.LANG, lang);
        removeAll(keys);
    }
}
