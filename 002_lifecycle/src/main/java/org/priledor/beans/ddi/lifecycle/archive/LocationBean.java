/*
 * Interface for an identifiable archive location that carries its DdiClass as a constant.
 */
package org.priledor.beans.ddi.lifecycle.archive;

import org.priledor.beans.ddi.lifecycle.reusable.IdentifiableBean;
import org.priledor.ddi_3_1.util.DdiClass;

/**
 * Identifiable location of an archive.
 */
public interface LocationBean extends IdentifiableBean {

    /**
     * Interface fields are implicitly public static final; LocationBeanImpl returns this same
     * DdiClass.
     */
    final static DdiClass ddiClass = DdiClass.Location;

}
