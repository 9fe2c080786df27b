package org.priledor.beans.ddi.lifecycle.reusable;

import org.priledor.beans.ddi.lifecycle.UnsettableDdiBean;

/**
 * A citation of a resource.
 */
public interface CitationBean extends UnsettableDdiBean {
}
