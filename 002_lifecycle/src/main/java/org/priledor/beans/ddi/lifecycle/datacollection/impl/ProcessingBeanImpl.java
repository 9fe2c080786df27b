/*
 * Models a processing step with two operation lists, a weighting text, a list of data-appraisal
 * entries and a list of codings, all created in the constructor with this bean as their listener.
 * Control and cleaning operations come from one helper, so both lists create their children the
 * same way. When an organization is replaced or removed, the two reference hooks walk both
 * operation lists via operationLists. They then edit the agency organizations of each operation
 * that refers to it.
 */
package org.priledor.beans.ddi.lifecycle.datacollection.impl;

import org.priledor.beans.ddi.lifecycle.adt.impl.DdiBeanListImpl;
import org.priledor.beans.ddi.lifecycle.adt.impl.InitializingSchemeItemList;
import org.priledor.beans.ddi.lifecycle.adt.impl.ResolvingSchemeItemListImpl;
import org.priledor.beans.ddi.lifecycle.adt.impl.SchemeItemListImpl;
import org.priledor.beans.ddi.lifecycle.archive.OrganizationBean;
import org.priledor.beans.ddi.lifecycle.datacollection.CodingBean;
import org.priledor.beans.ddi.lifecycle.datacollection.DataAppraisalInformationBean;
import org.priledor.beans.ddi.lifecycle.datacollection.OperationBean;
import org.priledor.beans.ddi.lifecycle.datacollection.ProcessingBean;
import org.priledor.beans.ddi.lifecycle.factory.DdiBeanFactory;
import org.priledor.beans.ddi.lifecycle.reusable.IdentifiableBean;
import org.priledor.beans.ddi.lifecycle.reusable.impl.AbstractIdentifiableBeanImpl;
import org.priledor.beans.ddi.lifecycle.reusable.impl.IdentifiedStructuredStringValueBeanImpl;
import org.priledor.beans.impl.MutableBeanInitializer;
import org.priledor.ddi_3_1.util.DdiClass;
import org.priledor.ddi_3_1.util.URN;

/**
 * A processing step: control and cleaning operations, weighting, data appraisal and codings. The
 * codings are items of the maintainable that holds this step. The organizations named by the
 * operations are swapped and removed here.
 */
public class ProcessingBeanImpl extends AbstractIdentifiableBeanImpl implements ProcessingBean {

	private final DdiBeanListImpl<OperationBean> controlOperations;
	private final DdiBeanListImpl<OperationBean> cleaningOperations;
	private final IdentifiedStructuredStringValueBeanImpl weighting;
	private final DdiBeanListImpl<DataAppraisalInformationBean> dataAppraisals;
	private final SchemeItemListImpl<CodingBean> codings;

	public ProcessingBeanImpl(Boolean isNewInstance, URN urn, final MutableBeanInitializer beanInitializer, DdiBeanFactory beanFactory) {
		super(isNewInstance, urn, beanInitializer, beanFactory);
		this.controlOperations = newOperationList(beanInitializer, beanFactory);
		this.cleaningOperations = newOperationList(beanInitializer, beanFactory);
		this.weighting = new IdentifiedStructuredStringValueBeanImpl(beanFactory, this);
		// In the anonymous list, ProcessingBeanImpl.this, not the list, becomes the listener of
		// each new appraisal entry. Each entry is built with the outer bean's factory.
		this.dataAppraisals = new DdiBeanListImpl<DataAppraisalInformationBean>(DataAppraisalInformationBean.class, beanInitializer, beanFactory, this) {
			@Override
			protected DataAppraisalInformationBean createNew() {
				return new DataAppraisalInformationBeanImpl(ProcessingBeanImpl.this.getBeanFactory(), ProcessingBeanImpl.this);
			}
		};
		// Codings are built in the maintainable that holds this processing step, not under it.
		this.codings = new ResolvingSchemeItemListImpl<CodingBean>(getContainerIdentifier(), CodingBean.class, beanInitializer, beanFactory, this);
	}

	/**
	 * Each call returns a separate list object, so control and cleaning operations never share
	 * storage. The parameter is final because the anonymous createNew captures it and passes it to
	 * every new OperationBeanImpl.
	 */
	private DdiBeanListImpl<OperationBean> newOperationList(final MutableBeanInitializer beanInitializer, DdiBeanFactory beanFactory) {
		return new DdiBeanListImpl<OperationBean>(OperationBean.class, beanInitializer, beanFactory, this) {
			@Override
			protected OperationBean createNew() {
				return new OperationBeanImpl(beanInitializer, ProcessingBeanImpl.this.getBeanFactory(), ProcessingBeanImpl.this);
			}
		};
	}

	@Override
	public DdiBeanListImpl<OperationBean> getControlOperationList() {
		return controlOperations;
	}

	@Override
	public DdiBeanListImpl<OperationBean> getCleaningOperationList() {
		return cleaningOperations;
	}

	@Override
	public IdentifiedStructuredStringValueBeanImpl getWeighting() {
		return weighting;
	}

	@Override
	public DdiBeanListImpl<DataAppraisalInformationBean> getDataAppraisalInformationList() {
		return dataAppraisals;
	}

	@Override
	public InitializingSchemeItemList<CodingBean> getCodingList() {
		return codings;
	}

	@Override
	protected void doChangeReference(IdentifiableBean current, IdentifiableBean another) {
		// Only a pair of organizations is handled; any other pair is ignored. Example: swapping
		// org A for org B makes every operation in either list that listed A list B instead.
		// Operations that never listed A are left untouched.
		if (current instanceof OrganizationBean && another instanceof OrganizationBean) {
			for (DdiBeanListImpl<OperationBean> operations : operationLists()) {
				for (OperationBean operation : operations) {
					if (operation.getAgencyOrganizationList().contains((OrganizationBean)current)) {
						operation.getAgencyOrganizationList().remove((OrganizationBean)current);
						operation.getAgencyOrganizationList().add((OrganizationBean)another);
					}
				}
			}
		}
	}

	@Override
	protected void doRemoveReference(IdentifiableBean toRemove) {
		// Only organizations are handled. The contains check skips operations that do not refer to
		// toRemove, and each one that does drops it.
		if (toRemove instanceof OrganizationBean) {
			for (DdiBeanListImpl<OperationBean> operations : operationLists()) {
				for (OperationBean operation : operations) {
					if (operation.getAgencyOrganizationList().contains((OrganizationBean)toRemove)) {
						operation.getAgencyOrganizationList().remove((OrganizationBean)toRemove);
					}
				}
			}
		}
	}

	@SuppressWarnings("unchecked")
	private DdiBeanListImpl<OperationBean>[] operationLists() {
		// A fresh two-element array on each call, with control operations first, so the hooks
		// visit control operations before cleaning ones. The unchecked warning comes from building
		// an array of a generic type, which Java allows only as a raw array.
		return new DdiBeanListImpl[] { controlOperations, cleaningOperations };
	}

	@Override
	public DdiClass getDdiClass() {
		return DdiClass.Processing;
	}

	@Override
	public Class<? extends IdentifiableBean> getBeanType() {
		return ProcessingBean.class;
	}

}
