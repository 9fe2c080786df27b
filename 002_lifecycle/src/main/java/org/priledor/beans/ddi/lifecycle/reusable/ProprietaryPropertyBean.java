package org.priledor.beans.ddi.lifecycle.reusable;

import org.priledor.beans.ddi.lifecycle.UnsettableDdiBean;

/**
 * A proprietary property.
 */
public interface ProprietaryPropertyBean extends UnsettableDdiBean {
}
