package org.priledor.beans.ddi.lifecycle.datacollection.impl;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import org.priledor.beans.ddi.lifecycle.datacollection.LiteralTextBean;
import org.priledor.beans.ddi.lifecycle.datacollection.LiteralTextValueBean;
import org.priledor.beans.ddi.lifecycle.factory.DdiBeanFactory;
import org.priledor.beans.ddi.lifecycle.reusable.impl.UnsettableDdiBeanImpl;
import org.priledor.beans.notification.ChangeListener;

/**
 * Container for literal texts. It has no value of its own and counts as set exactly when it holds
 * at least one literal.
 */
public class LiteralTextValueBeanImpl extends UnsettableDdiBeanImpl implements LiteralTextValueBean {

	//NOTE: This is not settable. It cannot be added or removed. But its children can be.
	private List<LiteralTextBean> beanList = new ArrayList<>();;
	private String defaultLang;
	
	
	/** NOTE: This constructor takes no children.
	 * It gets called with the default language from the parent, which will be used
	 * for any new literal added to the list.
	 */
	public LiteralTextValueBeanImpl(String defaultLang, DdiBeanFactory factory, ChangeListener listener) {
		super(factory, listener);
		this.defaultLang = defaultLang;
	}

	@Override
	public Collection<LiteralTextBean> getAllValues() {
		return beanList;
	}

	/**
	 * On an empty list this creates a literal in the default language and stores it. After that
	 * call, internalIsSet() returns true even though no text was given.
	 */
	@Override
	public LiteralTextBean getFirst() {
		if (beanList.size() > 0){
			return beanList.get(0);
		}
		LiteralTextBean bean = new LiteralTextBeanImpl(defaultLang, new HashMap<Enum<?>, Object>(), getBeanFactory(), this);
		this.beanList.add(bean);
		return bean;
	}

	@Override
	protected boolean internalIsSet() {
		if (beanList.isEmpty()){
			return false;
		}
		return true;
	}
}
