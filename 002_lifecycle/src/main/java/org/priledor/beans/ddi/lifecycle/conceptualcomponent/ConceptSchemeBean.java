package org.priledor.beans.ddi.lifecycle.conceptualcomponent;

import org.priledor.beans.ddi.lifecycle.adt.SchemeItemList;
import org.priledor.beans.ddi.lifecycle.reusable.SchemeBean;
import org.priledor.ddi_3_1.util.DdiClass;

/**
 * As opposed to the Simple Information Objects or individual concepts, a Concept Scheme is composed of a group of
 * concepts (called concept bean). Additionally, concept schemes may have sub-sets called concept groups.
 */
public interface ConceptSchemeBean extends SchemeBean
{
    /** The java class of this object. */
    public static final DdiClass ddiClass = DdiClass.ConceptScheme;

    
    /**
     * Provides a List of all concepts in the scheme.
     * @return Concepts of this scheme.
     */
    public SchemeItemList<ConceptBean> getConcepts();

    /**
     * Provides a List of all concept groups in the scheme.
     * @return Concept groups of this scheme.
     */
    public SchemeItemList<ConceptGroupBean> getConceptGroups();
}
