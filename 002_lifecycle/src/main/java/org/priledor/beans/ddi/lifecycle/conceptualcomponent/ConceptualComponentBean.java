package org.priledor.beans.ddi.lifecycle.conceptualcomponent;

import org.priledor.beans.ddi.lifecycle.adt.ReferenceSet;
import org.priledor.beans.ddi.lifecycle.reusable.MaintainableBean;
import org.priledor.ddi_3_1.util.DdiClass;

/**
 * The Conceptual Component describes the set of maintainable information objects representing a collection of
 * concepts, geographical schemes and units. This component can be envisioned as a focused taxonomy dealing
 * specifically with the concepts, geographical schemes and units to be used across different types of entities in an organization.
 * This can be a collection assembled from many sources, and for use by various entities and within numerous products.
 * This component is used by the Concept Scheme sub-component of the Study Structure component where information, which
 * is reused by a study, can be linked to a Concept Scheme. Additionally, a conceptualComponents can use other
 * conceptualComponents allowing for hierarchies of conceptualComponents.
 * A conceptualComponent is a flat list of Variables, Concepts, Geographical Structure, and Unit Types. Other semantics are
 * presented via the nested conceptSchemes, universeScheme, and infoSchemes contained within the Bean.
 */
public interface ConceptualComponentBean extends MaintainableBean
{
    /** The java class of this object. */
    public static final DdiClass ddiClass = DdiClass.ConceptualComponent;

    // ///////////////////////////////////////
    /**
    * Provides List with all conceptSchemes which are within the conceptualComponent
    * @return List of containing conceptSchemes
    */
    public ReferenceSet<ConceptSchemeBean> getConceptSchemeList();

    // ///////////////////////////////////////
    /**
    * Provides List with all UniverseSchemes which are within the conceptualComponent
    * @return List of containing Universe Schemes
    */
    public ReferenceSet<UniverseSchemeBean> getUniverseSchemeList();
}
