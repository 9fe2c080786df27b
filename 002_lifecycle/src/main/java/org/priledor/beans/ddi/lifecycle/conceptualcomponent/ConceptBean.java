package org.priledor.beans.ddi.lifecycle.conceptualcomponent;

import org.priledor.beans.ddi.lifecycle.adt.ReferenceSet;
import org.priledor.beans.ddi.lifecycle.reusable.SchemeItemBean;
import org.priledor.ddi_3_1.util.DdiClass;

/**
 * Concept is defined as a unit of knowledge created by a unique combination of characteristics.
 * In social science research concepts are the abstract or mental representation of a something,
 * that exists in the need of researching or observing humans, events, or ideas.
 * Concepts are a crucial part of the research process. In order to develop questions, to state
 * hypotheses, and to consciously explore problems
 * it requires or allows for the joint description or identification of phenomena we perceive about the world around us.
 * Concepts are closely related to definitions.
 * In the sense of a term description it can be used as synonym. However, concepts are not only terms but
 * also represent understanding and a configuration of ideas. If a wrong term is used to represent a concept
 * it may cause misunderstanding since the real concept may not be communicated properly.
 * In order to make it easier to recapitulate the definition of the concepts used (e.g. variables),
 * the concept beans should contain only one variable per concept bean.
 */
public interface ConceptBean extends SchemeItemBean<ConceptSchemeBean>
{
    /** The java class of this object. */
    public static final DdiClass ddiClass = DdiClass.Concept;

    // ///////////////////////////////////////
    /** gets a List of all similar concepts */
    public ReferenceSet<ConceptBean> getSimilarConceptList();

}
