package org.priledor.beans.ddi.lifecycle.conceptualcomponent;

import org.priledor.beans.ddi.lifecycle.adt.SchemeItemList;
import org.priledor.beans.ddi.lifecycle.reusable.SchemeBean;
import org.priledor.ddi_3_1.util.DdiClass;

/**
 * A universe scheme is a collection of universe structures which form a hierarchy.
 * The group of cases to which the universe refers is described by a combination of properties/characteristics specific
 * to the study.
 * Additionally, the characteristics to which a particular universe refers may be described using external sources such
 * as a geographic location scheme, a geographical structure scheme, or code schemes.
 * A universe reference may be to descriptions of a previous state, or a current state, or an intended audience.
 */
public interface UniverseSchemeBean extends SchemeBean
{
    /** The java class of this object. */
    public static final DdiClass ddiClass = DdiClass.UniverseScheme;

    // ///////////////////////////////////////////////
    // (Universes abstraction)

    /**
     * Provides a List of all universe structures in the scheme.
     * @return List of universes.
     */
    public SchemeItemList<UniverseBean> getUniverses();
}
