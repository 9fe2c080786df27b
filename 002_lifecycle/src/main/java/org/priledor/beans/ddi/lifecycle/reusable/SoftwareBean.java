/*
 * Identifiable bean for software, carrying DdiClass.Software as its class constant.
 */
package org.priledor.beans.ddi.lifecycle.reusable;

import org.priledor.ddi_3_1.util.DdiClass;

public interface SoftwareBean extends IdentifiableBean {

	public static final DdiClass ddiClass = DdiClass.Software;

}
