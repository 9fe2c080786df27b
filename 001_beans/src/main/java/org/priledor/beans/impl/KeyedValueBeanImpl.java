/*
 * Keeps keyed beans in an insertion-ordered map from compound key maps to beans, and creates each
 * bean through the subclass's createNewBean the first time getBean is asked for its key. A query
 * matches a stored key when the key holds every entry of the query map, so an empty query matches
 * every bean. beanClass is used only to build correctly typed arrays in findBeans and
 * getAllValues.
 */
package org.priledor.beans.impl;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.priledor.beans.KeyedBean;
import org.priledor.beans.KeyedValueBean;
import org.priledor.beans.notification.ChangeListener;

/**
 * KeyedValueBeanImpl provides a default implementation of a KeyedValueBean. 
 * It provides an abstract protected method createNewBean
 * which is implemented to provide an instance of
 * a new KeyedBean, given its compound key. 
 * 
 *
 */

public abstract class KeyedValueBeanImpl<B extends KeyedBean> extends BeanImpl
implements KeyedValueBean <B>
{
    private final Class<B>	beanClass;
    /**
     * Keys are compared by map equality, so any map with equal entries finds the same bean; a key
     * map changed after it is stored can no longer be found by lookup.
     */
    private Map<Map<Enum<?>, Object>, B> map = new LinkedHashMap<Map<Enum<?>, Object>, B>();

    protected abstract B createNewBean( Map<Enum<?>, Object> keyMap );

    protected KeyedValueBeanImpl(Class<B> beanClass, ChangeListener changeListener){
        super( changeListener );
        this.beanClass = beanClass;
    }

    @Override
    public B getBean(Map<Enum<?>,Object> keys) {
        if(map.containsKey(keys)){
            return map.get(keys);
        } else {
            // The new bean is stored under the caller's own map object, not a copy.
            B newBean = createNewBean(keys);
            map.put(keys, newBean);
            return newBean;
        }
    }
	
	@SuppressWarnings("unchecked")
	@Override
	/**
	 * {@inheritDoc}
	 */
	public B[] findBeans(Map<Enum<?>, Object> query){
            List<B> tmpList = new ArrayList<B>();
            for(Map<Enum<?>, Object> keys : map.keySet()){
                // For example, the query {LANG=en} matches the key {LANG=en, X=1} but not {X=1}.
                if(!(keys.entrySet().containsAll(query.entrySet()))) continue;
                tmpList.add(map.get(keys));
            }
            // The zero-length array only carries the element type; toArray allocates a new array
            // of the right size.
            return tmpList.toArray(
                            (B[])Array.newInstance(beanClass, 0)
                    );
        }

	@Override
	public void remove(Map<Enum<?>, Object> keys){
            map.remove(keys);
        }
        
	@Override
	public void removeAll(Map<Enum<?>, Object> query){
            Set<Map<Enum<?>, Object>> myKeys = map.keySet();
            // Matching keys are gathered first and removed afterwards, because removing from the
            // map while iterating its keySet would throw ConcurrentModificationException.
            Set<Map<Enum<?>, Object>> keysMapToRemove = new HashSet<Map<Enum<?>, Object>>();
            for(Map<Enum<?>, Object> keys : myKeys){
                if(!(keys.entrySet().containsAll(query.entrySet()))) continue;
                keysMapToRemove.add(keys);
            }
            for(Map<Enum<?>, Object> keys : keysMapToRemove){
                map.remove(keys);
            }
        }
        
	@Override
	public int size(){
            return map.size();
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public B[] getAllValues(){
            return map.values().toArray(
                    (B[])Array.newInstance(beanClass, 0)
            );
	}
	
}
