package org.priledor.beans.ddi.lifecycle.logicalproduct;

import org.priledor.beans.ddi.lifecycle.reusable.MaintainableBean;
import org.priledor.ddi_3_1.util.DdiClass;

/**
 * The logical product: the maintainable that holds the data relationships, logical records and
 * record relationships (they are built with its URN as their container). Physical structures refer
 * to it.
 */
public interface LogicalProductBean extends MaintainableBean
{
    static final DdiClass ddiClass = DdiClass.LogicalProduct;
}
