/*
 * Holds one string code value for a parent bean and reports edits to the listener given at
 * construction. RepresentationBeanImpl passes itself as that listener for its data type and output
 * format.
 */
package org.priledor.beans.ddi.lifecycle.reusable.impl;

import org.apache.commons.lang3.StringUtils;
import org.priledor.beans.ddi.lifecycle.factory.DdiBeanFactory;
import org.priledor.beans.ddi.lifecycle.reusable.CodeValueBean;
import org.priledor.beans.ddi.lifecycle.utility.CompareUtil;
import org.priledor.beans.notification.ChangeListener;

/**
 * A code value; set while the value is not empty.
 */
public class CodeValueBeanImpl extends UnsettableDdiBeanImpl implements CodeValueBean {
	private String value;

	public CodeValueBeanImpl(DdiBeanFactory factory, ChangeListener listener) {
		super(factory, listener);
	}

	@Override
	public String getStringValue() {
		// A null value reads as an empty string, so callers never get null.
		return StringUtils.defaultString(value);
	}

	/**
	 * Notifies only when the value differs.
	 */
	@Override
	public void setStringValue(String value) {
		// Null and "" count as different here, so setting "" on a fresh bean notifies although the
		// bean stays unset.
		if (CompareUtil.areDifferentValues(this.value, value)) {
			this.value = value;
			ddiBeanChanged();
		}
	}

	@Override
	protected boolean internalIsSet() {
		return !StringUtils.isEmpty(value);
	}

	@Override
	protected void doInternalUnset() {
		// No event is sent here; the base unset() sends one only if the value was non-empty
		// before.
		value = null;
	}
}
