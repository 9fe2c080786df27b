package org.priledor.beans.ddi.lifecycle.adt.impl;

import org.priledor.beans.ddi.lifecycle.adt.DirectedEdge;
import org.priledor.beans.ddi.lifecycle.factory.DdiBeanFactory;
import org.priledor.beans.ddi.lifecycle.reusable.IdentifiableBean;
import org.priledor.beans.ddi.lifecycle.reusable.impl.ReferenceBeanImpl;
import org.priledor.beans.ddi.lifecycle.reusable.impl.UnsettableDdiBeanImpl;
import org.priledor.beans.impl.MutableBeanInitializer;
import org.priledor.beans.notification.ChangeListener;

/**
 * An edge between two beans held by the bean that owns the edge. Source and target are
 * references, so setting them reports the URNs to the owner as reference changes, and unset()
 * reports both as removed.
 */
public class DirectedEdgeImpl<B extends IdentifiableBean> extends UnsettableDdiBeanImpl implements DirectedEdge<B> {
	private final ReferenceBeanImpl<B> source;
	private final ReferenceBeanImpl<B> target;

	/**
	 * @param ownerUrn the URN of the bean that holds the edge
	 */
	public DirectedEdgeImpl(String ownerUrn, Class<B> beanClass, MutableBeanInitializer beanInitializer, DdiBeanFactory beanFactory, ChangeListener listener) {
		super(beanFactory, listener);
		this.source = new ReferenceBeanImpl<B>(beanClass, beanFactory, this);
		this.target = new ReferenceBeanImpl<B>(beanClass, beanFactory, this);
	}

	/**
	 * @throws org.priledor.ddi.util.exceptions.URNFormatException if the URN does not parse
	 */
	public void initSetSource(String urn) {
		source.setReferenceUrn(urn);
	}

	public void initSetTarget(String urn) {
		target.setReferenceUrn(urn);
	}

	@Override
	public String getSourceUrn() {
		return source.getUrn();
	}

	@Override
	public String getTargetUrn() {
		return target.getUrn();
	}

	@Override
	protected boolean internalIsSet() {
		return source.isSet() && target.isSet();
	}

	@Override
	protected void doInternalUnset() {
		source.unset();
		target.unset();
	}
}
