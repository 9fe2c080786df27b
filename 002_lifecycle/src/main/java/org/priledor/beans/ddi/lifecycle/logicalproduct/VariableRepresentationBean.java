package org.priledor.beans.ddi.lifecycle.logicalproduct;

import org.priledor.beans.ddi.lifecycle.UnsettableDdiBean;
import org.priledor.beans.ddi.lifecycle.reusable.DateTimeRepresentationBean;
import org.priledor.beans.ddi.lifecycle.reusable.NumericRepresentationBean;
import org.priledor.beans.ddi.lifecycle.reusable.TextRepresentationBean;
import org.priledor.beans.ddi.lifecycle.types.VariableRepresentationType;

/**
 * The representation of a variable: one of a code, numeric, text or date-time representation.
 * setRepresentationType chooses which one is in use; each getter returns the bean of its kind,
 * also while another kind is chosen.
 */
public interface VariableRepresentationBean extends UnsettableDdiBean
{
    /**
     * Returns the kind in use, or null while no kind is chosen.
     */
    VariableRepresentationType getRepresentationType();

    void setRepresentationType(VariableRepresentationType type);

    VariableCodeRepresentationBean getCodeRepresentation();

    NumericRepresentationBean getNumericRepresentation();

    TextRepresentationBean getTextRepresentation();

    DateTimeRepresentationBean getDateTimeRepresentation();
}
