/*
 * Creates the empty top-level bean that deserialization then fills, choosing the implementation
 * from the XML source type rather than from the requested bean class.
 */
package org.priledor.beans.dmp.factory.deserializer;

import org.apache.xmlbeans.XmlObject;
import org.priledor.beans.IdentifiableBean;
import org.priledor.beans.deserialization.ImplementationConstructor;
import org.priledor.beans.dmp.definitions.impl.DataManagementPlanDefinitionBeanImpl;
import org.priledor.beans.dmp.factory.DmpBeanFactory;
import org.priledor.beans.dmp.impl.DataManagementPlanBeanImpl;
import org.priledor.beans.impl.IdentifiableBeanImpl;
import org.priledor.beans.impl.MutableBeanInitializer;
import org.priledor.xml.report.definition.ReportType;

public class DmpDeserializerImplConstructorImpl implements ImplementationConstructor<XmlObject> {
	
	private MutableBeanInitializer beanInitializer;
	private DmpBeanFactory factory;

	public DmpDeserializerImplConstructorImpl(DmpBeanFactory factory, MutableBeanInitializer beanInitializer) {
		this.beanInitializer = beanInitializer;
		this.factory = factory;
	}
	
	@Override
	public IdentifiableBeanImpl constructImplementation(Class<? extends IdentifiableBean> beanClass,
			XmlObject source) {
		// beanClass is not consulted: a definition ReportType yields a definition bean constructed
		// with true, and a report ReportType yields a plan bean.
		if(source instanceof ReportType) {
			ReportType reportType = (ReportType) source;
        	String id = reportType.getId();
			return new DataManagementPlanDefinitionBeanImpl(true, id, beanInitializer);
		} else if(source instanceof org.priledor.xml.report.ReportType) {
			org.priledor.xml.report.ReportType reportType = (org.priledor.xml.report.ReportType) source;
			String id = reportType.getId();
			// The definition's id is copied onto the plan; if getDefinition() returns null, getId
			// throws NullPointerException.
			String defId = reportType.getDefinition().getId();
			DataManagementPlanBeanImpl plan = new DataManagementPlanBeanImpl(id, factory, beanInitializer);
			plan.initSetDefinitionId(defId);
			return plan;
		}
		// Any other source type is rejected with an unchecked exception.
		throw new RuntimeException("Implementation cannot be constructed.");
	}

}
