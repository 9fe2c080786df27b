/*
 * Language-keyed value container whose per-language entries are StructuredStringBean instances.
 */
package org.priledor.beans.ddi.lifecycle.reusable;

public interface StructuredStringValueBean extends LanguageKeyedValueBean<StructuredStringBean> {
	
}
