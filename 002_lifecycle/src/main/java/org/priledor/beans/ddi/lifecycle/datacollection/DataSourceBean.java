package org.priledor.beans.ddi.lifecycle.datacollection;

import org.priledor.beans.ddi.lifecycle.UnsettableDdiBean;
import org.priledor.beans.ddi.lifecycle.adt.DdiBeanList;
import org.priledor.beans.ddi.lifecycle.reusable.CodeValueBean;
import org.priledor.beans.ddi.lifecycle.reusable.StructuredStringValueBean;

/**
 * DataSourceBean details the metadata for the data source used.
 */
public interface DataSourceBean
extends UnsettableDdiBean {

    /**
     * getSourceDescription allows acquiring a reference to the
     * StructuredStringValueBean holding the description of a certain data
     * source.
     *
     * @return a reference to a StructuredStringValueBean
     */
    public StructuredStringValueBean getSourceDescription();

    /**
     * getSourceTypeList allows acquiring a reference to the
     * DdiBeanList&lt;CodeValueBean&gt; holding information on the source type
     * of certain data source.
     *
     * @return a reference to a DdiBeanList&lt;CodeValueBean&gt;
     */
    public DdiBeanList<CodeValueBean> getSourceTypeList();

    /**
     * getOriginList allows acquiring a reference to the
     * DdiBeanList&lt;OriginBean&gt; holding information on the origin of certain
     * data source.
     *
     * @return a reference to a DdiBeanList&lt;OriginBean&gt;
     */
    public DdiBeanList<OriginBean> getOriginList();

    /**
     * getCharacteristic allows acquiring a reference to the
     * StructuredStringValueBean holding information on certain aspects of
     * data source.
     *
     * @return a reference to a StructuredStringValueBean
     */
    public StructuredStringValueBean getCharacteristic();

}
