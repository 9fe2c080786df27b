package org.priledor.beans.ddi.lifecycle.physicalinstance;

import org.priledor.beans.ddi.lifecycle.reusable.MaintainableBean;
import org.priledor.ddi_3_1.util.DdiClass;

/**
 * PhysicalInstanceBean stands for one physical instance of a data product: its
 * data file identifications and gross file structures are built as items
 * inside it, and it holds the statistics of the instance.
 */
public interface PhysicalInstanceBean
    extends MaintainableBean
{
    public static final DdiClass ddiClass = DdiClass.PhysicalInstance;

    /**
     * @return the statistics of this instance: data file references and
     * variable statistics
     */
    StatisticsBean getStatistics();
}
