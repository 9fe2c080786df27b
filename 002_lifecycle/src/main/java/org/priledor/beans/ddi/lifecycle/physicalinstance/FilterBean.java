/*
 * Empty marker type, returned as a category statistic's filter.
 */
package org.priledor.beans.ddi.lifecycle.physicalinstance;

public interface FilterBean {

}
