package org.priledor.beans.ddi.lifecycle.reusable.impl;

import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.priledor.beans.ddi.lifecycle.factory.DdiBeanFactory;
import org.priledor.beans.ddi.lifecycle.reusable.StructuredStringBean;
import org.priledor.beans.ddi.lifecycle.utility.CompareUtil;
import org.priledor.beans.notification.ChangeListener;

/**
 * XHTML content in one language with its translation flags. A flag reads as its default
 * (translated false, translatable true) until it is set. The bean counts as set while the
 * content is not empty. Setters notify only when the value differs.
 */
public class StructuredStringBeanImpl extends LanguageKeyedBeanImpl implements StructuredStringBean {
	private static final boolean TRANSLATED_DEFAULT = false;
	private static final boolean TRANSLATABLE_DEFAULT = true;

	private Boolean translated;
	private Boolean translatable;
	private String xhtmlContent;

	public StructuredStringBeanImpl(String lang, Map<Enum<?>, Object> keyMap, DdiBeanFactory factory, ChangeListener listener) {
		super(lang, keyMap, factory, listener);
	}

	@Override
	public boolean isSetTranslated() {
		return translated != null;
	}

	@Override
	public boolean getTranslated() {
		return translated != null ? translated : TRANSLATED_DEFAULT;
	}

	@Override
	public void setTranslated(boolean translated) {
		if (CompareUtil.areDifferentValues(this.translated, translated)) {
			this.translated = translated;
			ddiBeanChanged();
		}
	}

	@Override
	public boolean isSetTranslatable() {
		return translatable != null;
	}

	@Override
	public boolean getTranslatable() {
		return translatable != null ? translatable : TRANSLATABLE_DEFAULT;
	}

	@Override
	public void setTranslatable(boolean translatable) {
		if (CompareUtil.areDifferentValues(this.translatable, translatable)) {
			this.translatable = translatable;
			ddiBeanChanged();
		}
	}

	/**
	 * Returns an empty string while unset.
	 */
	@Override
	public String getXhtmlContent() {
		return StringUtils.defaultString(xhtmlContent);
	}

	@Override
	public void setXhtmlContent(String xhtmlContent) {
		if (CompareUtil.areDifferentValues(this.xhtmlContent, xhtmlContent)) {
			this.xhtmlContent = xhtmlContent;
			ddiBeanChanged();
		}
	}

	@Override
	protected boolean internalIsSet() {
		return !StringUtils.isEmpty(xhtmlContent);
	}

	@Override
	protected void doInternalUnset() {
		translated = null;
		translatable = null;
		xhtmlContent = null;
	}
}
