/*
 * Holds data-appraisal details as a list of response-rate strings and two structured texts. Both
 * texts are created with this bean as their listener, so their edits report through it.
 * internalIsSet decides from those three parts whether the bean counts as filled.
 */
package org.priledor.beans.ddi.lifecycle.datacollection.impl;

import java.util.ArrayList;
import java.util.List;

import org.priledor.beans.ddi.lifecycle.datacollection.DataAppraisalInformationBean;
import org.priledor.beans.ddi.lifecycle.factory.DdiBeanFactory;
import org.priledor.beans.ddi.lifecycle.reusable.impl.StructuredStringValueBeanImpl;
import org.priledor.beans.ddi.lifecycle.reusable.impl.UnsettableDdiBeanImpl;
import org.priledor.beans.notification.ChangeListener;

/**
 * Response rates and two texts on the quality of collected data. The response rate list is a
 * plain list: edits to it are not announced.
 */
public class DataAppraisalInformationBeanImpl extends UnsettableDdiBeanImpl implements DataAppraisalInformationBean {

	/**
	 * The getter returns this list as is, so callers add and remove rates on this very object.
	 */
	private final List<String> responseRates = new ArrayList<String>();
	private final StructuredStringValueBeanImpl otherAppraisalProcess;
	private final StructuredStringValueBeanImpl samplingError;

	public DataAppraisalInformationBeanImpl(DdiBeanFactory factory, ChangeListener listener) {
		super(factory, listener);
		this.otherAppraisalProcess = new StructuredStringValueBeanImpl(factory, this);
		this.samplingError = new StructuredStringValueBeanImpl(factory, this);
	}

	@Override
	public List<String> getResponseRateList() {
		return responseRates;
	}

	@Override
	public StructuredStringValueBeanImpl getOtherAppraisalProcess() {
		return otherAppraisalProcess;
	}

	@Override
	public StructuredStringValueBeanImpl getSamplingError() {
		return samplingError;
	}

	@Override
	protected boolean internalIsSet() {
		// True as soon as any one part holds something. For example, a single rate in the list
		// with both texts empty still counts as set.
		return !responseRates.isEmpty() || otherAppraisalProcess.isSet() || samplingError.isSet();
	}

}
