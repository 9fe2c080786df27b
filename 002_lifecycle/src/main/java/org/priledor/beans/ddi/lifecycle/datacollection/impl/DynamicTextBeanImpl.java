/*
 * A language-keyed text bean that holds a literal text child and three optional boolean flags.
 * Each flag is kept as a nullable Boolean, so "never set" (null) stays distinct from an explicit
 * false. The getters fall back to a static default while a flag is unset. The setters store a
 * value and call ddiBeanChanged only when the new value differs from the stored one.
 */
package org.priledor.beans.ddi.lifecycle.datacollection.impl;

import java.util.Map;

import org.priledor.beans.ddi.lifecycle.datacollection.DynamicTextBean;
import org.priledor.beans.ddi.lifecycle.factory.DdiBeanFactory;
import org.priledor.beans.ddi.lifecycle.reusable.impl.LanguageKeyedBeanImpl;
import org.priledor.beans.ddi.lifecycle.utility.CompareUtil;
import org.priledor.beans.notification.ChangeListener;

public class DynamicTextBeanImpl extends LanguageKeyedBeanImpl implements DynamicTextBean {

	/**
	 * These defaults are what the getters return while a flag is null: translatable true,
	 * translated false, structure-required false.
	 */
	private static boolean TRANSLATABLE_DEFAULT = true;
	private static boolean TRANSLATED_DEFAULT = false;
	private static boolean IS_STRUCTURED_REQUIRED_DEFAULT = false;
	
	/**
	 * Null means the flag was never set; the isSet methods test exactly this.
	 */
	private Boolean translatable;
	private Boolean translated;
	private Boolean isStructureRequired;
	
	private LiteralTextValueBeanImpl textValue;
	
	public DynamicTextBeanImpl(String lang, Map<Enum<?>, Object> keyMap, DdiBeanFactory factory, ChangeListener listener) {
		super(lang, keyMap, factory, listener);
		// The child gets this bean's language as its default, which it uses for the literal it
		// creates when getFirst finds its list empty.
		textValue = new LiteralTextValueBeanImpl(lang, factory, this);
		
	}

	@Override
	public LiteralTextValueBeanImpl getText() {
		return textValue;
	}

	@Override
	public boolean isSetTranslated() {
		if (translated != null){
			return true;
		}
		return false;
	}

	@Override
	public boolean getTranslated() {
		if (isSetTranslated()){
			return translated;
		}
		return TRANSLATED_DEFAULT;
	}

	@Override
	public void setTranslated(boolean translated) {
		// Stores the value and notifies only when CompareUtil reports a difference, so setting the
		// value already held fires no change.
		if (CompareUtil.areDifferentValues(this.translated, translated)){
			this.translated = translated;
			ddiBeanChanged();
		}
	}

	@Override
	public boolean isSetTranslatable() {
		if (translatable != null){
			return true;
		}
		return false;
	}

	@Override
	public boolean getTranslatable() {
		if (isSetTranslatable()){
			return translatable;
		}
		return TRANSLATABLE_DEFAULT;
	}

	@Override
	public void setTranslatable(boolean translatable) {
		if (CompareUtil.areDifferentValues(this.translatable, translatable)){
			this.translatable = translatable;
			ddiBeanChanged();
		}
	}

	@Override
	public boolean isSetIsStructureRequired() {
		if (isStructureRequired != null){
			return true;
		}
		return false;
	}

	@Override
	public boolean getIsStructureRequired() {
		if (isSetIsStructureRequired()){
			return isStructureRequired;
		}
		return IS_STRUCTURED_REQUIRED_DEFAULT;
	}

	@Override
	public void setIsStructureRequired(boolean isStructureRequired) {
		if (CompareUtil.areDifferentValues(this.isStructureRequired, isStructureRequired)){
			this.isStructureRequired = isStructureRequired;
			ddiBeanChanged();
		}
	}
	
}
