package org.priledor.beans.ddi.lifecycle.reusable;

import org.priledor.beans.ddi.lifecycle.UnsettableDdiBean;

/**
 * Geographic coverage.
 */
public interface GeographicCoverageBean extends UnsettableDdiBean {
}
