package org.priledor.beans;

/**
 * A Bean that is Identifiable and can contain a set of localized names, descriptions and documentation
 * 
 */
public interface NamableBean extends IdentifiableBean {

    /**
     * Return a group of keyed names for this object
     * 
     * @return keyed group of names
     */
    public LanguageKeyedValueBean<ContextualStringBean> getName();

    /**
     * Return a group of keyed descriptions for this object
     * 
     * @return keyed group of descriptions
     */
    public LanguageKeyedValueBean<ContextualStringBean> getDescription();

    /**
     * Return a group of documentation strings for this object
     * 
     * @return keyed group of documentation strings
     */
    public LanguageKeyedValueBean<ContextualStructuredStringBean> getDocumentation();

}
