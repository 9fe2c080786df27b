/*
 * Gives a plan's field its value object. On the first getValue, the value class is chosen from the
 * representation named by the field's definition, so that definition must already be resolvable by
 * its ID. The value object gets this field as its change listener, so any edit to it is reported
 * through this field, including edits to items added to a list value.
 */
package org.priledor.beans.dmp.impl;

import java.util.Date;
import java.util.Map;
import java.util.function.Function;

import org.priledor.beans.IdentifiableBean;
import org.priledor.beans.dmp.FieldBean;
import org.priledor.beans.dmp.FieldValueBean;
import org.priledor.beans.dmp.StringBeanList;
import org.priledor.beans.dmp.TextBean;
import org.priledor.beans.dmp.TextBeanList;
import org.priledor.beans.dmp.TopicBean;
import org.priledor.beans.dmp.definitions.FieldDefinitionBean;
import org.priledor.beans.dmp.factory.DmpBeanFactory;
import org.priledor.beans.dmp.field.value.BooleanValueBean;
import org.priledor.beans.dmp.field.value.DateValueBean;
import org.priledor.beans.dmp.field.value.IntegerValueBean;
import org.priledor.beans.dmp.field.value.LongStringValueBean;
import org.priledor.beans.dmp.field.value.StringValueBean;
import org.priledor.beans.impl.BeanImpl;
import org.priledor.beans.impl.BeanListImpl;
import org.priledor.beans.impl.MutableBeanInitializer;
import org.priledor.beans.notification.ChangeListener;

/**
 * The value is made on first use, of the class its definition's representation names; its edits
 * are raised as changes of this field.
 */
public class FieldBeanImpl<V extends FieldValueBean> extends TopicBeanImpl implements FieldBean<V> {

	/**
	 * Maps each supported representation interface to the constructor of its value class, which
	 * takes the change listener; for a representation with no entry, get returns null.
	 */
	private static final Map<Class<?>, Function<ChangeListener, FieldValueBean>> VALUES = Map.of(
			StringValueBean.class, StringValue::new,
			LongStringValueBean.class, LongStringValue::new,
			TextBean.class, TextValue::new,
			DateValueBean.class, DateValue::new,
			BooleanValueBean.class, BooleanValue::new,
			IntegerValueBean.class, IntegerValue::new,
			StringBeanList.class, StringList::new,
			TextBeanList.class, TextList::new);

	/**
	 * Null until the first getValue; the object is then kept for the life of the field.
	 */
	private V value;

	public FieldBeanImpl(boolean newInstance, String id, String containerId, DmpBeanFactory factory,
			MutableBeanInitializer initializer, String topicDefinitionId, TopicBean parent) {
		super(newInstance, id, containerId, factory, initializer, topicDefinitionId, parent);
	}

	@SuppressWarnings("unchecked")
	@Override
	public FieldDefinitionBean<V> getDefinition() {
		return resolveDefinition(FieldDefinitionBean.class);
	}

	@SuppressWarnings("unchecked")
	@Override
	public V getValue() {
		if (value == null) {
			// Example: a definition whose representation is IntegerValueBean.class selects
			// IntegerValue::new, built with this field as listener; a later setValue(7) on it
			// raises a change through this field.
			value = (V) VALUES.get(getDefinition().getRepresentation()).apply(this);
		}
		return value;
	}

	@Override
	public Class<? extends IdentifiableBean> getBeanType() {
		return FieldBean.class;
	}

	/**
	 * Holds a single value of any type. isSetValue is false exactly when the value is null, so
	 * setValue(null) unsets it and still raises a change.
	 */
	static class Value<T> extends BeanImpl {

		private T value;

		Value(ChangeListener changeListener) {
			super(changeListener);
		}

		public T getValue() {
			return value;
		}

		public void setValue(T value) {
			this.value = value;
			// Raised after the assignment, so the new value is already stored when listeners are
			// told.
			change();
		}

		public boolean isSetValue() {
			return value != null;
		}

	}

	/**
	 * Each value class only fixes the stored type and the interface it answers to.
	 */
	static class StringValue extends Value<String> implements StringValueBean {
		StringValue(ChangeListener changeListener) {
			super(changeListener);
		}
	}

	static class LongStringValue extends Value<String> implements LongStringValueBean {
		LongStringValue(ChangeListener changeListener) {
			super(changeListener);
		}
	}

	static class TextValue extends Value<String> implements TextBean {
		TextValue(ChangeListener changeListener) {
			super(changeListener);
		}
	}

	static class DateValue extends Value<Date> implements DateValueBean {
		DateValue(ChangeListener changeListener) {
			super(changeListener);
		}
	}

	static class BooleanValue extends Value<Boolean> implements BooleanValueBean {
		BooleanValue(ChangeListener changeListener) {
			super(changeListener);
		}
	}

	static class IntegerValue extends Value<Integer> implements IntegerValueBean {
		IntegerValue(ChangeListener changeListener) {
			super(changeListener);
		}
	}

	static class StringList extends BeanListImpl<StringValueBean> implements StringBeanList {
		StringList(ChangeListener changeListener) {
			super(StringValueBean.class, changeListener);
		}

		@Override
		protected StringValueBean createNew() {
			// Each item shares the list's change listener, which is the field, so an edit to any
			// item reaches the field directly.
			return new StringValue(changeListener);
		}
	}

	static class TextList extends BeanListImpl<TextBean> implements TextBeanList {
		TextList(ChangeListener changeListener) {
			super(TextBean.class, changeListener);
		}

		@Override
		protected TextBean createNew() {
			return new TextValue(changeListener);
		}
	}

}
