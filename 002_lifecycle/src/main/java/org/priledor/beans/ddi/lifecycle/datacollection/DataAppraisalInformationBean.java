package org.priledor.beans.ddi.lifecycle.datacollection;

import java.util.List;

import org.priledor.beans.ddi.lifecycle.UnsettableDdiBean;
import org.priledor.beans.ddi.lifecycle.reusable.StructuredStringValueBean;

/**
 * DataAppraisalInformationBean represents information on the quality of
 * resulting data from a data collection process.
 */
public interface DataAppraisalInformationBean
extends UnsettableDdiBean {

    /**
     * getResponseRateList allows acquiring a reference to the
     * List&lt;String&gt; containing the response rates expressed for the data
     * collection process.
     *
     * Response rates are needed to determine the quality of the sample data,
     * nonresponse rates can hint about the reliability of the sample data, and
     * help maintain comparability between surveys that share this information.
     *
     * @return a reference to a List&lt;String&gt;
     */
    public List<String> getResponseRateList();

    /**
     * getOtherAppraisalProcess allows acquiring a reference to the
     * StructuredStringValueBean holding structured text.
     *
     * @return a reference to a StructuredStringValueBean
     */
    public StructuredStringValueBean getOtherAppraisalProcess();

    /**
     * getSamplingError allows acquiring a reference to the
     * StructuredStringValueBean holding structured text.
     *
     * @return a reference to a StructuredStringValueBean
     */
    public StructuredStringValueBean getSamplingError();

}
