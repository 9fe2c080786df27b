package org.priledor.beans.ddi.lifecycle.reusable.impl;

import org.priledor.beans.ddi.lifecycle.factory.DdiBeanFactory;
import org.priledor.beans.ddi.lifecycle.logicalproduct.CodeSchemeBean;
import org.priledor.beans.ddi.lifecycle.reusable.CodeRepresentationBean;
import org.priledor.beans.ddi.lifecycle.reusable.IdentifiableBean;
import org.priledor.beans.notification.ChangeListener;

/**
 * A representation by the codes of a code scheme, held as a reference. The reference reports
 * through this bean, so the owner's change events carry the scheme's URN. Set while the scheme
 * is referenced; unset() drops the reference.
 */
public abstract class CodeRepresentationBeanImpl extends RepresentationBeanImpl implements CodeRepresentationBean {
	private final ReferenceBeanImpl<CodeSchemeBean> codeSchemeReference;

	/**
	 * @param parent the bean this representation belongs to
	 */
	public CodeRepresentationBeanImpl(IdentifiableBean parent, DdiBeanFactory factory, ChangeListener listener) {
		super(factory, listener);
		this.codeSchemeReference = new ReferenceBeanImpl<CodeSchemeBean>(CodeSchemeBean.class, factory, this);
	}

	public ReferenceBeanImpl<CodeSchemeBean> getCodeSchemeReference() {
		return codeSchemeReference;
	}

	@Override
	protected boolean internalIsSet() {
		return codeSchemeReference.isSet();
	}

	@Override
	protected void doInternalUnset() {
		codeSchemeReference.unset();
	}
}
