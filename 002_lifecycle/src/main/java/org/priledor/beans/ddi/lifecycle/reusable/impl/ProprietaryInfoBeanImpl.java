/*
 * Container for a list of proprietary property beans that counts as set once the list holds at
 * least one entry. The list is created in the constructor as an anonymous DdiBeanListImpl. Its
 * createNew builds each ProprietaryPropertyBeanImpl with this bean's factory and with this bean as
 * its ChangeListener.
 */
package org.priledor.beans.ddi.lifecycle.reusable.impl;

import org.priledor.beans.ddi.lifecycle.adt.DdiBeanList;
import org.priledor.beans.ddi.lifecycle.adt.impl.DdiBeanListImpl;
import org.priledor.beans.ddi.lifecycle.factory.DdiBeanFactory;
import org.priledor.beans.ddi.lifecycle.reusable.ProprietaryInfoBean;
import org.priledor.beans.ddi.lifecycle.reusable.ProprietaryPropertyBean;
import org.priledor.beans.impl.MutableBeanInitializer;
import org.priledor.beans.notification.ChangeListener;

public class ProprietaryInfoBeanImpl extends UnsettableDdiBeanImpl implements ProprietaryInfoBean {
	

	private DdiBeanList<ProprietaryPropertyBean> proprietaryProperties; 

	public ProprietaryInfoBeanImpl(MutableBeanInitializer beanInitializer, DdiBeanFactory factory, ChangeListener listener) {
		super(factory, listener);
		// The list receives this bean as its last constructor argument, and
		// getProprietaryProperties returns this same instance on every call.
		this.proprietaryProperties = new DdiBeanListImpl<ProprietaryPropertyBean>(ProprietaryPropertyBean.class, beanInitializer, factory, this) {

			@Override
			protected ProprietaryPropertyBean createNew() {
				return new ProprietaryPropertyBeanImpl(ProprietaryInfoBeanImpl.this.getBeanFactory(), ProprietaryInfoBeanImpl.this);
			}

		};
	}

	@Override
	public DdiBeanList<ProprietaryPropertyBean> getProprietaryProperties() {
		return this.proprietaryProperties;
	}

	@Override
	protected boolean internalIsSet() {
		if (this.proprietaryProperties.size() > 0) {
			return true;
		} else {
			return false;
		}
	}

}
