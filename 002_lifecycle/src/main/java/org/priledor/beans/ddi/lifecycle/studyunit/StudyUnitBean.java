package org.priledor.beans.ddi.lifecycle.studyunit;

import org.priledor.beans.ddi.lifecycle.reusable.MaintainableBean;
import org.priledor.ddi_3_1.util.DdiClass;

/**
 * A study unit: the maintainable that describes one study.
 */
public interface StudyUnitBean extends MaintainableBean
{
    /** The java class of this object. */
    public static final DdiClass ddiClass = DdiClass.StudyUnit;
}
