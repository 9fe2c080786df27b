/*
 * Label bean that inherits everything from StructuredStringBeanImpl, so a label with empty XHTML
 * content counts as unset whatever its flags hold.
 */
package org.priledor.beans.ddi.lifecycle.reusable.impl;

import java.util.Map;

import org.priledor.beans.ddi.lifecycle.factory.DdiBeanFactory;
import org.priledor.beans.ddi.lifecycle.reusable.LabelBean;
import org.priledor.beans.notification.ChangeListener;

/**
 * A label in one language.
 */
public class LabelBeanImpl extends StructuredStringBeanImpl implements LabelBean {

	public LabelBeanImpl(String lang, Map<Enum<?>, Object> keyMap, DdiBeanFactory factory, ChangeListener listener) {
		super(lang, keyMap, factory, listener);
	}
}
