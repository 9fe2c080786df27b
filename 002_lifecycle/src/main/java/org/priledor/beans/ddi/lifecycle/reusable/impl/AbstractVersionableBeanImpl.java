/*
 * Adds version data to identifiable beans: a version read once from the URN, an optional date and
 * responsibility, and a language-keyed rationale. The version field is final, so a different
 * version needs a new bean built from another URN. The date and the responsibility use null to
 * mean unset, and the rationale container is built with this bean passed as its listener.
 */
package org.priledor.beans.ddi.lifecycle.reusable.impl;

import org.priledor.beans.ddi.lifecycle.factory.DdiBeanFactory;
import org.priledor.beans.ddi.lifecycle.reusable.VersionableBean;
import org.priledor.beans.ddi.lifecycle.utility.CompareUtil;
import org.priledor.beans.impl.MutableBeanInitializer;
import org.priledor.ddi_3_1.util.URN;

/**
 * Base for versionable DDI beans. The version is the one the URN gives, fixed at construction.
 * Setters call change() only when the value differs.
 */
public abstract class AbstractVersionableBeanImpl extends AbstractIdentifiableBeanImpl implements VersionableBean {
	private final String version;
	/**
	 * Typed as Object, so any date form is accepted. isSetVersionDate treats only null as unset.
	 */
	private Object versionDate;
	private String versionResponsibility;
	private final InternationalStringValueBeanImpl versionRationale;

	public AbstractVersionableBeanImpl(Boolean newInstance, URN urn, MutableBeanInitializer beanInit, DdiBeanFactory beanFactory) {
		super(newInstance, urn, beanInit, beanFactory);
		this.version = urn.getVersion();
		// this is passed as the second argument, the listener slot the other beans in this code
		// use.
		this.versionRationale = new InternationalStringValueBeanImpl(beanFactory, this);
	}

	@Override
	public String getVersion() {
		return version;
	}

	@Override
	public boolean isSetVersionDate() {
		return versionDate != null;
	}

	@Override
	public Object getVersionDate() {
		return versionDate;
	}

	@Override
	public void setVersionDate(Object dateValue) {
		// Setting the date it already holds, for example the same date twice, returns without
		// calling change().
		if (CompareUtil.areDifferentValues(versionDate, dateValue)) {
			versionDate = dateValue;
			change();
		}
	}

	@Override
	public boolean isSetVersionResponsibility() {
		return versionResponsibility != null;
	}

	/**
	 * Null while unset.
	 */
	@Override
	public String getVersionResponsibility() {
		return versionResponsibility;
	}

	@Override
	public void setVersionResponsibility(String versionResponsibility) {
		// Passing null stores null, which isSetVersionResponsibility then reports as unset.
		if (CompareUtil.areDifferentValues(this.versionResponsibility, versionResponsibility)) {
			this.versionResponsibility = versionResponsibility;
			change();
		}
	}

	@Override
	public InternationalStringValueBeanImpl getVersionRationale() {
		return versionRationale;
	}
}
