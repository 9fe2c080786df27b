package org.priledor.beans.ddi.lifecycle.group;

import org.priledor.beans.ddi.lifecycle.reusable.IdentifiableBean;

/**
 * The common base of the DDI Lifecycle {@code Group} and {@code SubGroup} beans.
 */
public interface BaseGroup extends IdentifiableBean
{
}
