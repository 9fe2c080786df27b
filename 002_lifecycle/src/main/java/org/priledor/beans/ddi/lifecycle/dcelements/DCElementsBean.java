package org.priledor.beans.ddi.lifecycle.dcelements;

/**
 *
 * Dublin Core Elements.
 *
 */
public class DCElementsBean {
}
