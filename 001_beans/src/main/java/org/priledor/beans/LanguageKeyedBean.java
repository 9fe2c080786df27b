package org.priledor.beans;

/**
 * A bean that is mapped by language.
 * 
 */
public interface LanguageKeyedBean extends KeyedBean {

	/**
	 * Gets the language.
	 * 
	 * @return the language
	 */
	public String getLanguage();

}
