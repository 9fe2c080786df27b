package org.priledor.beans.ddi.lifecycle.reusable.impl;

import org.priledor.beans.ddi.lifecycle.factory.DdiBeanFactory;
import org.priledor.beans.ddi.lifecycle.reusable.IdentifiableBean;
import org.priledor.beans.ddi.lifecycle.reusable.NoteBean;
import org.priledor.beans.impl.MutableBeanInitializer;
import org.priledor.ddi_3_1.util.DdiClass;
import org.priledor.ddi_3_1.util.URN;

/**
 * Identifiable bean of DDI class Note. It holds no references to other beans, so the hooks for
 * changing and removing references do nothing.
 */
public class NoteBeanImpl extends AbstractIdentifiableBeanImpl implements NoteBean {

	public NoteBeanImpl(Boolean isNewInstance, URN urn, MutableBeanInitializer beanInitializer, DdiBeanFactory beanFactory) {
		super(isNewInstance, urn, beanInitializer, beanFactory);
	}

	@Override
	public void doChangeReference(IdentifiableBean toDerefer, IdentifiableBean toRefer) {
	}

	@Override
	protected void doRemoveReference(IdentifiableBean toRemove) {
	}

	@Override
	public DdiClass getDdiClass() {
		return DdiClass.Note;
	}

	@Override
	public Class<? extends IdentifiableBean> getBeanType() {
		return NoteBean.class;
	}

}
