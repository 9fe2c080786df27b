/*
 * Base for identifiable beans that carry localized names, descriptions and documentation. Each of
 * the three is an anonymous LanguageKeyedValueBeanImpl built with this bean, overriding
 * createNewBean to make the matching contextual string bean for a language and key map. The
 * getters hand out these live containers, so edits through them act on this bean. The bean reports
 * no reference additions or deletions and does nothing extra in handleChange.
 */
package org.priledor.beans.impl;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.priledor.beans.ContextualStringBean;
import org.priledor.beans.ContextualStructuredStringBean;
import org.priledor.beans.LanguageKeyedValueBean;
import org.priledor.beans.NamableBean;
import org.priledor.beans.notification.ChangeEvent;
import org.priledor.beans.notification.IdentifiableChangeEvent;

/**
 * Implementation of {@link NamableBean}
 * 
 * 
 */
public abstract class NamableBeanImpl extends MutableIdentifiableBeanImpl implements NamableBean {

    /**
     * Field initializers run only after the superclass constructor returns, so these three fields
     * are still null while that constructor executes.
     */
    private LanguageKeyedValueBean<ContextualStringBean> name = new LanguageKeyedValueBeanImpl<ContextualStringBean>(
            ContextualStringBean.class, this) {

        @Override
        protected ContextualStringBean createNewBean(String lang, Map<Enum<?>, Object> keys) {

            // Each new entry is handed the changeListener visible from this anonymous class.
            return new ContextualStringBeanImpl(lang, keys, changeListener);

        }

    };

    private LanguageKeyedValueBean<ContextualStringBean> description = new LanguageKeyedValueBeanImpl<ContextualStringBean>(
            ContextualStringBean.class, this) {

        @Override
        protected ContextualStringBean createNewBean(String lang, Map<Enum<?>, Object> keys) {

            return new ContextualStringBeanImpl(lang, keys, changeListener);

        }

    };

    private LanguageKeyedValueBean<ContextualStructuredStringBean> documentation = new LanguageKeyedValueBeanImpl<ContextualStructuredStringBean>(
            ContextualStructuredStringBean.class, this) {

        @Override
        protected ContextualStructuredStringBean createNewBean(String lang, Map<Enum<?>, Object> keys) {

            // Documentation entries use the structured XHTML bean type instead of a plain string.
            return new ContextualStructuredStringBeanImpl(lang, keys, changeListener);

        }

    };

    /**
     * Instantiates a new namable bean impl.
     * 
     * @param id
     *            the id is not null or empty
     */
    public NamableBeanImpl(boolean newInstance, String id, MutableBeanInitializer initializer) {
        // With no container given, the id doubles as the container id.
        this(newInstance, id, id, initializer);
    }

    /**
     * Instantiates a new namable bean impl.
     * 
     * @param id
     *            the id is not null or empty
     * @param containerId
     *            the container id
     */
    public NamableBeanImpl(boolean newInstance, String id, String containerId, MutableBeanInitializer initializer) {
        super(newInstance, id, containerId, initializer);
    }

    @Override
    public LanguageKeyedValueBean<ContextualStringBean> getName() {
        return this.name;
    }

    @Override
    public LanguageKeyedValueBean<ContextualStringBean> getDescription() {
        return this.description;
    }

    @Override
    public LanguageKeyedValueBean<ContextualStructuredStringBean> getDocumentation() {
        return this.documentation;
    }

    /**
     * Names, descriptions and documentation hold no references, so nothing is reported as added.
     */
    @Override
    protected Set<String> getReferenceAdditions(ChangeEvent event) {
        return new HashSet<String>();
    }

    /**
     * Also empty, and a new set on each call, so a caller may add to it without touching other
     * results.
     */
    @Override
    protected Set<String> getReferenceDeletions(ChangeEvent event) {
        return new HashSet<String>();
    }

    /**
     * Changes to this bean trigger no extra handling at this level; subclasses may override it.
     */
    @Override
    protected void handleChange(IdentifiableChangeEvent event) {
    }

}
