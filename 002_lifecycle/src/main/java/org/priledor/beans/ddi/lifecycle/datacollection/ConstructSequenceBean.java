package org.priledor.beans.ddi.lifecycle.datacollection;

import org.priledor.beans.ddi.lifecycle.adt.ReferenceSet;
import org.priledor.ddi_3_1.util.DdiClass;

/**
 * ConstructSequenceBean's are elements that assist in the definition of branch
 * points and loop structures within a computer assisted interview.
 */
public interface ConstructSequenceBean
extends SequenceBean {

    /**
     * The ddiClass variable describes the DdiClass to which this kind of bean
     * belongs.
     */
    public static final DdiClass ddiClass = DdiClass.Sequence;

    /**
     * getControlConstructList allows acquiring a reference to the
     * ReferenceSet&lt;ControlConstructBean&gt; holding the references to
     * beans implementing to the control constructs that determine the
     * inclusion or exclusion of questions or statements.
     *
     * @return a reference to a ReferenceSet&lt;ControlConstructBean&gt;
     */
    public ReferenceSet<ControlConstructBean> getControlConstructList();

}
