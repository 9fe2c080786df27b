package org.priledor.beans.ddi.lifecycle.datacollection;

import org.priledor.ddi_3_1.util.DdiClass;

/**
 * SequenceBeans act as a container for sets of other control constructs
 * (question and statement constructs) that belong together for some logical
 * reason. They can be used to construct hierarchical groups of questions or
 * statements. There are four types of sequences (based on extensions of this
 * element) that can be utilized in different situations and meet differing
 * requirements.
 */
public interface SequenceBean
extends ControlConstructBean {

    /**
     * The ddiClass variable describes the DdiClass to which this kind of bean
     * belongs.
     */
    public static final DdiClass ddiClass = DdiClass.Sequence;

    /**
     * getControlConstructs allows acquiring a reference to the array
     * of ControlConstructBeans, which are used by this SequenceBeans.
     *
     * The value set holds ControlConstructBeans, sub-types thereof and
     * mock beans referencing their actual instances in the persistence layer
     * URN set.
     *
     * @return a reference to an array of ControlConstructBeans
     */
    public ControlConstructBean[] getControlConstructs();

}
