package org.priledor.beans.ddi.lifecycle.datacollection;

import org.priledor.beans.ddi.lifecycle.reusable.IdentifiableBean;
import org.priledor.ddi_3_1.util.DdiClass;

/**
 * CodingBean allows retrieving and setting information describing the
 * (potential) inconsistency between derived and original domains. It could for
 * instance be used to encode the goal of the the original domain into the other
 * one.
 */
public interface CodingBean
extends IdentifiableBean {

    /**
     * The ddiClass variable describes the DdiClass to which this kind of bean
     * belongs.
     */
    public static final DdiClass ddiClass = DdiClass.Coding;

    /**
     * getGeneralInstruction allows acquiring a reference to the
     * GeneralInstructionBean holding general instructional commands.
     *
     * @return a reference to a GeneralInstructionBean
     */
    public GeneralInstructionBean getGeneralInstruction();

    /**
     * getGenerationInstruction allows acquiring a reference to the
     * GenerationInstructionBean holding instructional commands for the
     * generation of a variable.
     *
     * @return a reference to a GenerationInstructionBean
     */
    public GenerationInstructionBean getGenerationInstruction();

    /**
     * @return the standardWeight
     */
    public double getStandardWeight();

    /**
     * @param standardWeight the standardWeight to set
     */
    public void setStandardWeight(
        double standardWeight);

}
