package org.priledor.beans;

/**
 * Represent a piece of text that is language specific.
 * 
 */
public interface ContextualStringBean extends LanguageKeyedBean {

    /**
     * Gets the value.
     * 
     * @return the value
     */
    public String getValue();

    /**
     * Sets the value.
     * 
     * @param value the new value
     */
    public void setValue(String value);

}
