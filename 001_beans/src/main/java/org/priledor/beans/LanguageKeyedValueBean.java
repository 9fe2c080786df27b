package org.priledor.beans;

import java.util.Map;

/**
 * @param <B> The bean type that will be retrieved via this interface.
 * 
 */
public interface LanguageKeyedValueBean<B extends LanguageKeyedBean> extends KeyedValueBean<B> {

    /**
     * Provides read-only access by Bean to (generic) objects associated with a language.
     * 
     * Can be used, for example, to get URI-identifiable beans based on localized string representation (e.g., name)
     * 
     * @param name
     *            name of the Objects sought
     * @return Array of objects found. Multiple objects can be returned if uniqueness of names is not enforced.
     */
    public B[] findBeans(String name);

    /**
     * Unbound filtered access to language specific elements of a LanguageKeyedValueBean
     * 
     * @param language
     *            the language for which the requested value(s) should be returned
     * @return the bean associated with language
     */
    public B getBean(String language);

    /**
     * Removes unbound filtered access to language specific elements of a LanguageKeyedValueBean
     * 
     * @param language
     *            the language of the elements to remove
     */
    public void removeAllByLanguage(String language);

    /**
     * Unbound filtered access to a LanguageKeyedValueBean
     * 
     * @param language
     *            the language of the element requested
     * @param keys
     *            the additional keys of the element requested
     * @return the bean associated with language and keys
     */
    public B getBean(String language, Map<Enum<?>, Object> keys);

}
