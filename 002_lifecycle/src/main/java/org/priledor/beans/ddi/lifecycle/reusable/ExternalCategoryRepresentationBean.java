package org.priledor.beans.ddi.lifecycle.reusable;

/**
 * A representation by categories held outside.
 */
public interface ExternalCategoryRepresentationBean extends RepresentationBean {
}
