package org.priledor.beans.ddi.lifecycle.conceptualcomponent;

/**
 * The Vocabulary class is used to catalog details about the vocabularies used by DDI such as schemes, enumerations
 *  (listsOfValues), and concepts.
 * Vocabularies describe the vocabularies that are in use, including application specific terms, locations of external vocabulary schemes, and general information on using the vocabulary.
 * A term which is part of a controlled vocabulary as a controlled term (a.k.a., preferred term, and descriptor), 
 * is a term that the vocabulary authority recommends as standard for use in an annotation.
 */
public interface VocubularyBean
{
}
