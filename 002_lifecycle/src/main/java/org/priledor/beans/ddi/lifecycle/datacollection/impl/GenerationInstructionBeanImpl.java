/*
 * Holds the instructions for deriving a value: a nullable derived flag, a description, commands, a
 * set of control-construct references and an aggregation. All are created in the constructor with
 * this bean as their listener. The flag stays null until set, so isSetIsDerived can tell an
 * explicit false from the default. setIsDerived and unsetIsDerived raise a change only when the
 * stored value moves. internalIsSet is true when any of the five parts holds content.
 */
package org.priledor.beans.ddi.lifecycle.datacollection.impl;

import org.priledor.beans.ddi.lifecycle.adt.impl.DdiBeanListImpl;
import org.priledor.beans.ddi.lifecycle.adt.impl.ReferenceSetImpl;
import org.priledor.beans.ddi.lifecycle.datacollection.ControlConstructBean;
import org.priledor.beans.ddi.lifecycle.datacollection.GenerationInstructionBean;
import org.priledor.beans.ddi.lifecycle.factory.DdiBeanFactory;
import org.priledor.beans.ddi.lifecycle.reusable.CommandBean;
import org.priledor.beans.ddi.lifecycle.reusable.impl.CommandBeanImpl;
import org.priledor.beans.ddi.lifecycle.reusable.impl.StructuredStringValueBeanImpl;
import org.priledor.beans.ddi.lifecycle.reusable.impl.UnsettableDdiBeanImpl;
import org.priledor.beans.ddi.lifecycle.utility.CompareUtil;
import org.priledor.beans.impl.MutableBeanInitializer;
import org.priledor.beans.notification.ChangeListener;

/**
 * Instructions for generating a variable: a derived flag, a description, commands, the control
 * constructs involved and an aggregation. The flag is null until set and then reads as its
 * default, false. The identifiable bean that owns this swaps and removes the construct references.
 */
public class GenerationInstructionBeanImpl extends UnsettableDdiBeanImpl implements GenerationInstructionBean {

	private static boolean IS_DERIVED_DEFAULT = false;

	private Boolean isDerived;
	private final StructuredStringValueBeanImpl description;
	private final DdiBeanListImpl<CommandBean> commands;
	private final ReferenceSetImpl<ControlConstructBean> controlConstructs;
	private final AggregationBeanImpl aggregation;

	public GenerationInstructionBeanImpl(MutableBeanInitializer beanInitializer, DdiBeanFactory factory, ChangeListener listener) {
		super(factory, listener);
		this.description = new StructuredStringValueBeanImpl(factory, this);
		// Inside the anonymous list, GenerationInstructionBeanImpl.this reaches the outer bean.
		// Each new command is built with that bean's factory and reports to it, not to the list.
		this.commands = new DdiBeanListImpl<CommandBean>(CommandBean.class, beanInitializer, factory, this) {
			@Override
			protected CommandBean createNew() {
				return new CommandBeanImpl(GenerationInstructionBeanImpl.this.getBeanFactory(), GenerationInstructionBeanImpl.this);
			}
		};
		// Unlike the commands list, this set overrides no createNew. Besides the construct type it
		// takes the initializer and factory, and this bean as its listener.
		this.controlConstructs = new ReferenceSetImpl<>(ControlConstructBean.class, beanInitializer, factory, this);
		this.aggregation = new AggregationBeanImpl(factory, this);
	}

	@Override
	public boolean getIsDerived() {
		if (isDerived != null) {
			return isDerived;
		}
		return IS_DERIVED_DEFAULT;
	}

	@Override
	public boolean isSetIsDerived() {
		return isDerived != null;
	}

	@Override
	public void setIsDerived(boolean isDerived) {
		// ddiBeanChanged fires only when CompareUtil reports the stored and new values as
		// different, so a repeated value raises no change.
		if (CompareUtil.areDifferentValues(this.isDerived, isDerived)) {
			this.isDerived = isDerived;
			ddiBeanChanged();
		}
	}

	@Override
	public void unsetIsDerived() {
		// Unsetting a flag that is already null does nothing and raises no change.
		if (isDerived != null) {
			isDerived = null;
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
	public ReferenceSetImpl<ControlConstructBean> getContolConstructList() {
		return controlConstructs;
	}

	@Override
	public AggregationBeanImpl getAggregation() {
		return aggregation;
	}

	@Override
	protected boolean internalIsSet() {
		// Example: an empty description, no commands and no constructs, but an aggregation that is
		// set, still give true. Only when all five parts are empty, and the flag is null, is the
		// result false.
		return isDerived != null || description.isSet() || commands.size() > 0
				|| controlConstructs.size() > 0 || aggregation.isSet();
	}

}
