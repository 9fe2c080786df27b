package org.priledor.beans;

/**
 * Represent a piece of structured text that is language specific.
 * 
 */
public interface ContextualStructuredStringBean extends LanguageKeyedBean {

    /**
     * Returns string of XHTML markup 
	 * 
	 * @return XHTML markup
	 */
    public String getXhtml();
    
    /**
	 * Set the string of XHTML markup
	 * 
	 * @param xhtml XHTML markup
	 */
    public void setXhtml(String xhtml);

}
