/*
 * Keeps an optional override flag beside a description and a list of commands, and each child
 * reports its changes through this bean. The flag is a nullable Boolean so that "never set" stays
 * distinct from an explicit false. The setter and unsetter raise a change only when the stored
 * value actually moves.
 */
package org.priledor.beans.ddi.lifecycle.datacollection.impl;

import org.priledor.beans.ddi.lifecycle.adt.impl.DdiBeanListImpl;
import org.priledor.beans.ddi.lifecycle.datacollection.GeneralInstructionBean;
import org.priledor.beans.ddi.lifecycle.factory.DdiBeanFactory;
import org.priledor.beans.ddi.lifecycle.reusable.CommandBean;
import org.priledor.beans.ddi.lifecycle.reusable.impl.CommandBeanImpl;
import org.priledor.beans.ddi.lifecycle.reusable.impl.StructuredStringValueBeanImpl;
import org.priledor.beans.ddi.lifecycle.reusable.impl.UnsettableDdiBeanImpl;
import org.priledor.beans.ddi.lifecycle.utility.CompareUtil;
import org.priledor.beans.impl.MutableBeanInitializer;
import org.priledor.beans.notification.ChangeListener;

/**
 * General instructions of a coding: an override flag, a description and commands. The flag is
 * null until set and then reads as its default, false.
 */
public class GeneralInstructionBeanImpl extends UnsettableDdiBeanImpl implements GeneralInstructionBean {

	private static boolean IS_OVERRIDE_DEFAULT = false;

	private Boolean isOverride;
	private final StructuredStringValueBeanImpl description;
	private final DdiBeanListImpl<CommandBean> commands;

	public GeneralInstructionBeanImpl(MutableBeanInitializer beanInitializer, DdiBeanFactory factory, ChangeListener listener) {
		super(factory, listener);
		this.description = new StructuredStringValueBeanImpl(factory, this);
		// In the anonymous subclass, plain this would be the list. GeneralInstructionBeanImpl.this
		// is used instead, so each new command gets the outer bean's factory and has that bean as
		// its listener.
		this.commands = new DdiBeanListImpl<CommandBean>(CommandBean.class, beanInitializer, factory, this) {
			@Override
			protected CommandBean createNew() {
				return new CommandBeanImpl(GeneralInstructionBeanImpl.this.getBeanFactory(), GeneralInstructionBeanImpl.this);
			}
		};
	}

	@Override
	public boolean getIsOverride() {
		if (isOverride != null) {
			return isOverride;
		}
		return IS_OVERRIDE_DEFAULT;
	}

	@Override
	public boolean isSetIsOverride() {
		return isOverride != null;
	}

	@Override
	public void setIsOverride(boolean isOverride) {
		// ddiBeanChanged fires only when CompareUtil reports the stored and new values as
		// different, so setting the current value again raises no change.
		if (CompareUtil.areDifferentValues(this.isOverride, isOverride)) {
			this.isOverride = isOverride;
			ddiBeanChanged();
		}
	}

	@Override
	public void unsetIsOverride() {
		// Unsetting a flag that is already null does nothing and raises no change.
		if (isOverride != null) {
			isOverride = null;
			ddiBeanChanged();
		}
	}

	@Override
	public StructuredStringValueBeanImpl getDescription() {
		return description;
	}

	@Override
	public DdiBeanListImpl<CommandBean> getCommandList() {
		return commands;
	}

	@Override
	protected boolean internalIsSet() {
		// A flag stored as false still makes this bean set, because the test is on null rather
		// than on the flag's value.
		return isOverride != null || description.isSet() || commands.size() > 0;
	}

}
