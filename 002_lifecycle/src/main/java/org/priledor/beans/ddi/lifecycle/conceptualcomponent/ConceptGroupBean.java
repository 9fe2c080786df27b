package org.priledor.beans.ddi.lifecycle.conceptualcomponent;

import org.priledor.beans.ddi.lifecycle.reusable.SchemeItemBean;
import org.priledor.ddi_3_1.util.DdiClass;

/**
 * A concept group is a sub-set of the concepts of a concept scheme.
 */
public interface ConceptGroupBean extends SchemeItemBean<ConceptSchemeBean>
{
    /** The java class of this object. */
    public static final DdiClass ddiClass = DdiClass.ConceptGroup;
}
