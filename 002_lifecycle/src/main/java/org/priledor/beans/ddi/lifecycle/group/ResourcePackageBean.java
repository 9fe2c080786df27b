package org.priledor.beans.ddi.lifecycle.group;

import java.util.Collection;

import org.priledor.beans.ddi.lifecycle.conceptualcomponent.ConceptSchemeBean;
import org.priledor.beans.ddi.lifecycle.conceptualcomponent.UniverseSchemeBean;

/**
 * This is the interface of a DDI Lifecycle {@code ResourcePackage} bean.
 * ResourcePackage is constructed to hold reusable maintained components.
 *
 */

public interface ResourcePackageBean
{
    /**
     * Returns a Collection of {@code UniverseScheme}s.
     */
    Collection<UniverseSchemeBean> getUniverseSchemes();

    /**
     * Returns a Collection of {@code ConceptScheme}s.
     */
    Collection<ConceptSchemeBean> getConceptSchemes();
}
