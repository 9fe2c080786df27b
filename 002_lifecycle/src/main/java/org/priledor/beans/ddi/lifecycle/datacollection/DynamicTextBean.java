package org.priledor.beans.ddi.lifecycle.datacollection;

import org.priledor.beans.ddi.lifecycle.reusable.LanguageKeyedBean;

/**
 * DynamicTextBeans represent a single piece of text that is used to describe
 * and/or display information elements in the language of the text.
 *
 * This can be language dependent text that describes controlled vocabulary
 * code values, parameters to a calculation, or label text for some piece of
 * data. The data element for dynamic text is the text itself. The addition of
 * attributes for translated, translatable, and structure required allows users
 * to capture which pieces of text need to be translated from one another.
 * Instances of this object would need to be brought together into a
 * DynamicTextValueBean linked by a common ID specified in the
 * translateAgency attribute value.
 */
public interface DynamicTextBean
extends LanguageKeyedBean {

    /**
     * isSetTranslated allows to determine if the attribute translated is
     * currently set in this bean. 
     *
     * @return true if the variable translated is currently set
     */
    public boolean isSetTranslated();

    /**
     * getTranslated allows to acquire the current value of the attribute
     * translated.
     *
     * translated indicates whether the text has been rendered in the language
     * indicated.
     *
     * @return the value of the attribute translated
     */
    public boolean getTranslated();

    /**
     * setTranslated allows the definition of the attribute translated.
     *
     * translated indicates whether the text has been rendered in the language
     * indicated.
     *
     * @param translated the new value of attribute translated
     */
    public void setTranslated(
        boolean translated);

    /**
     * isSetTranslatable allows to determine if the attribute translatable is
     * currently set in this bean. 
     *
     * @return true if the variable translatable is currently set
     */
    public boolean isSetTranslatable();

    /**
     * getTranslatable allows to acquire the current value of the attribute
     * translatable.
     *
     * translatable indicates whether the text should be rendered in other
     * languages.
     *
     * @return the value of the attribute translatable
     */
    public boolean getTranslatable();

    /**
     * setTranslatable allows the definition of the attribute translatable.
     *
     * translatable indicates whether the text should be rendered in other
     * languages.
     *
     * @param translatable the new value of attribute translatable
     */
    public void setTranslatable(
        boolean translatable);

    /**
     * isSetIsStructureRequired allows to determine if the attribute
     * isStructureRequired is currently set in this bean. 
     *
     * @return true if the variable isStructureRequired is currently set
     */
    public boolean isSetIsStructureRequired();

    /**
     * getIsStructureRequired allows to acquire the current value of the
     * attribute isStructureRequired.
     *
     * isStructureRequired indicates whether the text needs to be translated
     * in a structured manner (for example, with respect to word order).
     *
     * @return the value of the attribute isStructureRequired
     */
    public boolean getIsStructureRequired();

    /**
     * setIsStructureRequired allows the definition of the attribute
     * isStructureRequired.
     *
     * isStructureRequired indicates whether the text needs to be translated
     * in a structured manner (for example, with respect to word order).
     *
     * @param isStructureRequired the new value of attribute
     * isStructureRequired
     */
    public void setIsStructureRequired(
        boolean isStructureRequired);

    /**
     * getText allows acquiring a reference to the LiteralTextValueBean
     * containing the actual text for this DynamicTextBean.
     *
     * @return a reference to a LiteralTextValueBean
     */
    public LiteralTextValueBean getText();

}
