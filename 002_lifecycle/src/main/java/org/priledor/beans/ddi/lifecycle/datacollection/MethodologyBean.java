package org.priledor.beans.ddi.lifecycle.datacollection;

import org.priledor.beans.ddi.lifecycle.reusable.IdentifiedStructuredStringValueBean;
import org.priledor.beans.ddi.lifecycle.reusable.VersionableBean;
import org.priledor.ddi_3_1.util.DdiClass;

/**
 * MethodologyBeans capture the metadata associated with methodological elements
 * of a data collection process.
 */
public interface MethodologyBean
extends VersionableBean {

    /**
     * The ddiClass variable describes the DdiClass to which this kind of bean
     * belongs.
     */
    public static final DdiClass ddiClass = DdiClass.Methodology;

    /**
     * getDataCollectionMethodology allows acquiring a reference to the
     * IdentifiedStructuredStringValueBean holding the structured text
     * regarding the data collection method used.
     *
     * Examples include: telephone interview, face-to-face interview,
     * self-administered paper questionnaire, data extracted from administrative
     * records.
     *
     * @return a reference to a IdentifiedStructuredStringValueBean
     */
    public IdentifiedStructuredStringValueBean getDataCollectionMethodology();

    /**
     * getDeviationFromSampleDesign allows acquiring a reference to the
     * IdentifiedStructuredStringValueBean holding the structured text
     * regarding deviations from the original plan that are a result of
     * sampling.
     *
     * Examples include the following:
     *  - The actual sample size was lower than intended as a result of.
     *  - There may have been a substantial difference between the planned
     *  and achieved response rate due to a poor and or outdated sampling
     *  frame.
     *  - There was non contact with more eligible persons than was
     *  previously envisaged, for example due to an earthquake prior to the
     *  collection.
     *  - There were significant contextual differences, for example, due to
     *  national elections during the data collection.
     *
     * @return a reference to a IdentifiedStructuredStringValueBean
     */
    public IdentifiedStructuredStringValueBean getDeviationFromSampleDesign();

    /**
     * getSamplingProcedure allows acquiring a reference to the
     * IdentifiedStructuredStringValueBean holding the structured text
     * regarding a procedure that describes the sampling method used.
     *
     * @return a reference to a IdentifiedStructuredStringValueBean
     */
    public IdentifiedStructuredStringValueBean getSamplingProcedure();

    /**
     * getTimeMethod allows acquiring a reference to the
     * IdentifiedStructuredStringValueBean holding the structured text
     * regarding issues of time, including periodicity.
     *
     * For example, time series, cross-sectional.
     *
     * @return a reference to a IdentifiedStructuredStringValueBean
     */
    public IdentifiedStructuredStringValueBean getTimeMethod();

}
