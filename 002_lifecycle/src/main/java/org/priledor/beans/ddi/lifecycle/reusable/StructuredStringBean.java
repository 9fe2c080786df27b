package org.priledor.beans.ddi.lifecycle.reusable;

/**
 * A language keyed string with XHTML content and translation flags.
 */
public interface StructuredStringBean extends LanguageKeyedBean {
	
	/**
	 * Returns true if the translated flag is set.
	 * 
	 * @return true if the translated flag is set
	 */
	public abstract boolean isSetTranslated();
	
	/**
	 * Indicates that the contents of this field have been translated into the language of 
	 * this instance. 
	 * 
	 * @return true if translation is done
	 */
	public abstract boolean getTranslated();
	
	/**
	 * Indicates that the contents of this field have been translated into the language of 
	 * this instance. 
	 * 
	 * @param translated
	 */
	public abstract void setTranslated(boolean translated);
	
	/**
	 * Returns true if the translatable flag is set.
	 * 
	 * @return true if the translatable flag is set
	 */
	public abstract boolean isSetTranslatable();
	
	/**
	 * Indicates that the contents of this field are to be translated.
	 * 
	 * @return true if it's to be translated
	 */
	public abstract boolean getTranslatable();
	
	/**
	 * Indicates that the contents of this field are to be translated.
	 * 
	 * @param translatable
	 */
	public abstract void setTranslatable(boolean translatable);

	/**
	 *  Return the XHTML content of this string.
	 * 
	 * @return the XHTML content
	 */
	public abstract String getXhtmlContent();
	
	/**
	 * Set the XHTML content of this string.
	 * 
	 * @param xhtmlContent the XHTML content
	 */
	public abstract void setXhtmlContent(String xhtmlContent);
	
}
