package org.priledor.beans.ddi.lifecycle.reusable;

/**
 * A contributor, named in one language.
 */
public interface ContributorBean extends InternationalStringBean {
}
