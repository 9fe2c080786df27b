package org.priledor.beans;

import java.util.Comparator;

/**
 * A <code>BeanList</code> is an abstract object that represents a one-to-many realtionship in a {@link Bean}.
 * The <code>BeanList</code> is constrained to have only primitive or {@link Bean} type objects.
 * 
 * 
 * @param <B> Type of elements contained in the list
 */
public interface BeanList<B> extends Iterable<B> {

    /**
     * Add a new bean to the <code>BeanList</code>. Adds to the end of the list.
     * 
     * 
     * @return Bean initialized and added to the end of the <code>BeanList</code>
     */
    public B addNew();

    /**
     * Check whether the bean is in the <code>BeanList</code>
     * 
     * @param value value to check whether exists in list
     * @return true, if bean is in the <code>BeanList</code>; false otherwise
     */
    public boolean contains(B value);

    /**
     * Remove an element from <code>BeanList</code>.
     * 
     * @param value the element to be removed
     * @return true, if the element has been removed; false otherwise
     */
    public boolean remove(B value);

    /**
     * The number of elements in this <code>BeanList</code>
     * 
     * @return the number of elements in this <code>BeanList</code>
     */
    public int size();

    /**
     * Move the <code>move</code> element immediately before the <code>before</code> element.
     * 
     * @param move element to be moved
     * @param before element, which the <code>move</code> element should be moved before
     */
    public void moveBefore(B move, B before);

    /**
     * Move the <code>move</code> element immediately after the <code>after</code> element.
     * 
     * @param move element to be moved
     * @param after element, which the <code>move</code> element should be moved after
     */
    public void moveAfter(B move, B after);

    /**
     * Sort content of <code>BeanList</code> in place using provided sort. The provided sort defines
     * the order of objects. E.g. can be used to always place newly created variants at the beginning of the list
     * 
     * @param sort requested sorted list
     */
    public void sort(Comparator<B> sort);

    /**
     * Copy <code>BeanList</code> from list representation to static array
     * 
     * @return list of beans represented in static Arrays
     */
    public B[] toArray();

}
