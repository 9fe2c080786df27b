package org.priledor.beans.ddi.lifecycle.conceptualcomponent;

/**
* The Geographical Structure Scheme contains all of the geographical structures units for a set of type geographic structures, such as a collection of countries, counties, and states. All Geographical Structures, Geographical Structure Relationships, and Geographical Concepts exist within a geographical structure scheme.
* This entity can also be used to create multiple index files that will only contain the subset of the total geographic relationships based on the level. For example, if a societal group uses 4 levels as the delivery level, the multiple index file would contain a scheme of level 4 – which would permit efficient linking to level 4.
* In general, a geographical index schemes work as follows: translation between elements in the schemes is accomplished in four stages. 
* 1. Identify all the levels for which equivalence in contents is asserted by the equivalence mappings. 
* 2. Construct one index file for each scheme that contains exactly the cases for which it has an equivalence mapping at any of the identified levels, as well as a value corresponding with that level. 
* 3. Construct identical geographical index schemes for each of the identified levels by establishing a relationship among all the included geographic levels and only those levels. 
* 4. Construct equivalence mappings that link each index file with the scheme constructed in step 3, using level equivalence.
*/
public interface GeographicalStructureSchemeBean {

}
