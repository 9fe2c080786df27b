/*
 * Gives a methodology four separate texts: collection methodology, deviation from sample design,
 * sampling procedure and time method. Each is an identified structured string value created once
 * in the constructor, with this bean as its listener, so edits to any of them report through the
 * methodology. The getters return those same instances for callers to edit in place. getDdiClass
 * and getBeanType tell callers which DDI class and which interface this bean stands for.
 */
package org.priledor.beans.ddi.lifecycle.datacollection.impl;

import org.priledor.beans.ddi.lifecycle.datacollection.MethodologyBean;
import org.priledor.beans.ddi.lifecycle.factory.DdiBeanFactory;
import org.priledor.beans.ddi.lifecycle.reusable.IdentifiableBean;
import org.priledor.beans.ddi.lifecycle.reusable.impl.AbstractVersionableBeanImpl;
import org.priledor.beans.ddi.lifecycle.reusable.impl.IdentifiedStructuredStringValueBeanImpl;
import org.priledor.beans.impl.MutableBeanInitializer;
import org.priledor.ddi_3_1.util.DdiClass;
import org.priledor.ddi_3_1.util.URN;

/**
 * A versionable methodology with four language-keyed texts. It holds no references, so the
 * reference hooks below do nothing.
 */
public class MethodologyBeanImpl extends AbstractVersionableBeanImpl implements MethodologyBean {

	/**
	 * Final, and each of the four is its own object. Editing one text never touches the others.
	 */
	private final IdentifiedStructuredStringValueBeanImpl dataCollectionMethodology;
	private final IdentifiedStructuredStringValueBeanImpl deviationFromSampleDesign;
	private final IdentifiedStructuredStringValueBeanImpl samplingProcedure;
	private final IdentifiedStructuredStringValueBeanImpl timeMethod;

	public MethodologyBeanImpl(Boolean isNewInstance, URN urn, MutableBeanInitializer beanInitializer, DdiBeanFactory beanFactory) {
		super(isNewInstance, urn, beanInitializer, beanFactory);
		// Java runs the base constructor first, so the texts are built only after super returns.
		// Passing this hands them an already base-initialized bean as their listener.
		this.dataCollectionMethodology = new IdentifiedStructuredStringValueBeanImpl(beanFactory, this);
		this.deviationFromSampleDesign = new IdentifiedStructuredStringValueBeanImpl(beanFactory, this);
		this.samplingProcedure = new IdentifiedStructuredStringValueBeanImpl(beanFactory, this);
		this.timeMethod = new IdentifiedStructuredStringValueBeanImpl(beanFactory, this);
	}

	@Override
	public IdentifiedStructuredStringValueBeanImpl getDataCollectionMethodology() {
		return dataCollectionMethodology;
	}

	@Override
	public IdentifiedStructuredStringValueBeanImpl getDeviationFromSampleDesign() {
		return deviationFromSampleDesign;
	}

	@Override
	public IdentifiedStructuredStringValueBeanImpl getSamplingProcedure() {
		return samplingProcedure;
	}

	@Override
	public IdentifiedStructuredStringValueBeanImpl getTimeMethod() {
		return timeMethod;
	}

	@Override
	protected void doChangeReference(IdentifiableBean toRemove, IdentifiableBean toAdd) {
		// no reference lists so no action needed
	}

	@Override
	protected void doRemoveReference(IdentifiableBean toRemove) {
		// no reference lists so no action needed
	}

	@Override
	public DdiClass getDdiClass() {
		// Reports the DDI class of the methodology; getBeanType, by contrast, gives the interface
		// it is exposed as.
		return DdiClass.Methodology;
	}

	@Override
	public Class<? extends IdentifiableBean> getBeanType() {
		return MethodologyBean.class;
	}

}
