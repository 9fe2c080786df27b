package org.priledor.beans.ddi.lifecycle.datacollection;

import org.priledor.beans.ddi.lifecycle.adt.DdiBeanList;
import org.priledor.beans.ddi.lifecycle.adt.SchemeItemList;
import org.priledor.beans.ddi.lifecycle.reusable.IdentifiableBean;
import org.priledor.beans.ddi.lifecycle.reusable.IdentifiedStructuredStringValueBean;
import org.priledor.ddi_3_1.util.DdiClass;

/**
 * ProcessingBeans hold the elements that are responsible for implementing the
 * research project as defined in the study design elements, and managing the
 * data collection processes as well as for controlling quality.
 */
public interface ProcessingBean
extends IdentifiableBean {

    /**
     * The ddiClass variable describes the DdiClass to which this kind of bean
     * belongs.
     */
    public static final DdiClass ddiClass = DdiClass.Processing;

    /**
     * getControlOperationList allows acquiring a reference to the
     * DdiBeanList&lt;OperationBean&gt; holding the beans that have been used
     * to define the operations implemented to control the thoroughness of the
     * execution of the data collection processes.
     *
     * @return a reference to a DdiBeanList&lt;OperationBean&gt;
     */
    public DdiBeanList<OperationBean> getControlOperationList();

    /**
     * getCleaningOperationList allows acquiring a reference to the
     * DdiBeanList&lt;OperationBean&gt; holding the beans that have been used
     * to define the operations implemented to correct values or other issues
     * identified during checking processes.
     *
     * @return a reference to a DdiBeanList&lt;OperationBean&gt;
     */
    public DdiBeanList<OperationBean> getCleaningOperationList();

    /**
     * getWeighting allows acquiring a reference to the
     * IdentifiedStructuredStringValueBean holding the methodology used to
     * weight the data.
     *
     * @return a reference to a IdentifiedStructuredStringValueBean
     */
    public IdentifiedStructuredStringValueBean getWeighting();

    /**
     * getDataAppraisalInformationList allows acquiring a reference to the
     * DdiBeanList&lt;DataAppraisalInformationBean&gt; holding
     * information on the quality of resulting data.
     *
     * @return a reference to a DdiBeanList&lt;DataAppraisalInformationBean&gt;
     */
    public
    DdiBeanList<DataAppraisalInformationBean> getDataAppraisalInformationList();

    /**
     * getCodingList allows acquiring a reference to the
     * SchemeItemList&lt;CodingBean&gt; holding the beans that have been used
     * to define the various codings implemented within a certain processing
     * step.
     *
     * @return a reference to a SchemeItemList&lt;CodingBean&gt;
     */
    public SchemeItemList<CodingBean> getCodingList();

}
