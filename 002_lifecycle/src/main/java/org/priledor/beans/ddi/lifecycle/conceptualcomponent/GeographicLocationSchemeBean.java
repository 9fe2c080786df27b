package org.priledor.beans.ddi.lifecycle.conceptualcomponent;

/**
 * The Geographic Location Scheme contains all of the geographic locations for a set of typed geographic locations, 
 * such as a collection of countries, counties, and states. All Geographic Locations, structures, Geographic 
 * Structure Relationships, and Geographic Concepts exist within a geographic location scheme.
 */
public interface GeographicLocationSchemeBean {

}
