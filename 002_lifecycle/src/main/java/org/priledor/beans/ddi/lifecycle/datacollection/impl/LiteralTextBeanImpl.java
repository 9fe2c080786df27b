package org.priledor.beans.ddi.lifecycle.datacollection.impl;

import java.util.Map;

import org.priledor.beans.ddi.lifecycle.datacollection.LiteralTextBean;
import org.priledor.beans.ddi.lifecycle.factory.DdiBeanFactory;
import org.priledor.beans.ddi.lifecycle.reusable.impl.LanguageKeyedBeanImpl;
import org.priledor.beans.ddi.lifecycle.reusable.impl.StructuredStringBeanImpl;
import org.priledor.beans.ddi.lifecycle.reusable.impl.StructuredStringValueBeanImpl;
import org.priledor.beans.notification.ChangeListener;

/**
 * A literal text in one language: the text itself and its description. It counts as set when
 * either of them is set.
 */
public class LiteralTextBeanImpl extends LanguageKeyedBeanImpl implements LiteralTextBean {

	private final StructuredStringBeanImpl text;
	private final StructuredStringValueBeanImpl description;

	public LiteralTextBeanImpl(String lang, Map<Enum<?>, Object> keyMap, DdiBeanFactory factory, ChangeListener listener) {
		super(lang, keyMap, factory, listener);
		// The text takes this literal's language; both children report through this bean.
		this.text = new StructuredStringBeanImpl(lang, keyMap, factory, this);
		this.description = new StructuredStringValueBeanImpl(factory, this);
	}

	@Override
	public StructuredStringBeanImpl getText() {
		return text;
	}

	@Override
	public StructuredStringValueBeanImpl getDescription() {
		return description;
	}

	@Override
	protected boolean internalIsSet() {
		return text.isSet() || description.isSet();
	}

}
