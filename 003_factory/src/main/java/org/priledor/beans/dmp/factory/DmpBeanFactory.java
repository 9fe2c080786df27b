package org.priledor.beans.dmp.factory;

import org.apache.xmlbeans.XmlObject;
import org.priledor.beans.IdentifiableBean;
import org.priledor.beans.dmp.DataManagementPlanBean;
import org.priledor.xml.report.ReportDocument;

/**
 * Reads plan definitions and plans from report XML, writes plans back and saves them.
 */
public interface DmpBeanFactory {

	/**
	 * Reads a report: a {@code org.priledor.xml.report.definition.ReportType} gives a
	 * DataManagementPlanDefinitionBean, a {@code org.priledor.xml.report.ReportType} a
	 * DataManagementPlanBean. A plan's definition must have been read first.
	 */
	public <B extends IdentifiableBean> B deserialize(Class<B> beanClass, XmlObject report);

	/**
	 * Writes a plan into a report document: the document saved for it, when there is one, or a
	 * new one.
	 */
	public ReportDocument serialize(DataManagementPlanBean plan);

	/**
	 * Saves the plan's document when the bean is a container (a plan); a topic is saved only
	 * within its plan.
	 */
	public void save(IdentifiableBean bean);

}
