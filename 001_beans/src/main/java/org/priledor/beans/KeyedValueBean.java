package org.priledor.beans;

import java.util.Map;

/**
 * @param <B>
 *            Interface of the bean by which values are mapped
 */
public interface KeyedValueBean<B extends KeyedBean> {

    /**
     * Every lookup here takes a map from enum key constants to values, in the form
     * KeyedBean.getKeyMap returns.
     */
    public B[] findBeans(Map<Enum<?>, Object> keys);

    public B getBean(Map<Enum<?>, Object> keys);

    public void removeAll(Map<Enum<?>, Object> keys);

    public void remove(Map<Enum<?>, Object> keys);

    public int size();

    public B[] getAllValues();

}
