package org.priledor.beans.ddi.lifecycle.conceptualcomponent;

/**
* The Similar Concept class allows you to link multiple concepts together with a description. In example, you could combine male and female to create a gender concept.
*/
public interface SimilarConceptBean
{
}
