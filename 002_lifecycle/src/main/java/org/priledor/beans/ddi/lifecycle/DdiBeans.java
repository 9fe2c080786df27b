package org.priledor.beans.ddi.lifecycle;

import org.priledor.beans.ddi.lifecycle.reusable.IdentifiableBean;
import org.priledor.ddi_3_1.util.DdiClass;

/**
 * Helpers for DDI bean types.
 */
public final class DdiBeans {

	private DdiBeans() {
	}

	/**
	 * The DdiClass of a bean interface or implementation: the value of the public static
	 * <code>ddiClass</code> field that every bean interface declares.
	 *
	 * @throws IllegalArgumentException if the class has no such field
	 */
	public static DdiClass getDdiClass(Class<? extends IdentifiableBean> beanClass) {
		try {
			return (DdiClass) beanClass.getField("ddiClass").get(null);
		} catch (ReflectiveOperationException e) {
			throw new IllegalArgumentException(beanClass.getName() + " declares no ddiClass", e);
		}
	}
}
