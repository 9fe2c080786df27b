/*
 * Keeps only the URNs of its items, in an insertion-ordered set, and turns them back into beans
 * through the resolver each time the list is iterated or copied to an array. The set's order is
 * the list order, and a URN can appear only once. The init methods fill the set without calling
 * notifyChange or ddiBeanChanged. Removal cleans up the bean's referrers and sends a DELETE event.
 * Moves and sort rebuild the set in the new order and then call ddiBeanChanged.
 */
package org.priledor.beans.ddi.lifecycle.adt.impl;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.apache.log4j.Logger;
import org.priledor.beans.ddi.lifecycle.factory.DdiBeanFactory;
import org.priledor.beans.ddi.lifecycle.reusable.IdentifiableBean;
import org.priledor.beans.exceptions.ResolverException;
import org.priledor.beans.impl.MutableBeanInitializer;
import org.priledor.beans.notification.ChangeEvent;
import org.priledor.beans.notification.ChangeListener;
import org.priledor.beans.notification.impl.IdentifiableChangeEventImpl;

/**
 * This {@link SchemeItemList} implementation stores
 * {@link IdentifiableBean#getUrn()}s and resolves the beans on access.
 */
public class ResolvingSchemeItemListImpl<B extends IdentifiableBean> extends
        SchemeItemListImpl<B> {

    private static final Logger logger = Logger
            .getLogger(ResolvingSchemeItemListImpl.class);

    /**
     * Both membership and position come from this set, so two beans with the same URN count as a
     * single entry.
     */
    private Set<String> urnSet = new LinkedHashSet<String>();

    public ResolvingSchemeItemListImpl(String maintainableUrn,
            Class<? extends B> beanClass,
            MutableBeanInitializer beanInitializer,
            DdiBeanFactory beanFactory, ChangeListener listener) {
        super(maintainableUrn, beanClass, beanInitializer, beanFactory,
                listener);

    }

    @Override
    public void initAddIdentifiableUrn(String urn) {
        // Only the URN is stored; no bean is resolved here and no change is signalled.
        urnSet.add(urn);
    }

    @Override
    public void initSetIdentifiableUrns(String[] urns) {
        for (String urn : urns) {
            urnSet.add(urn);
        }
    }

    @Override
    public void initAddIdentifiableBean(B bean) {
        // Only the bean's URN is kept, so the bean object itself is not held by this list.
        urnSet.add(bean.getUrn());
    }

    @Override
    public void initSetIdentifiableBeans(B[] beans) {
        for (B bean : beans) {
            urnSet.add(bean.getUrn());
        }
    }

    @Override
    protected boolean add(B bean) {
        // Returns false when the URN is already present, so adding the same bean twice leaves size
        // unchanged.
        return urnSet.add(bean.getUrn());
    }

    @Override
    public Iterator<B> iterator() {
        // Beans are resolved lazily from the URN set while iterating rather than taken from a
        // cache.
        return new DynamicIdentifiableIterator<B>(urnSet, getBeanClass(),
                getResolver());
    }

    @Override
    public boolean contains(B bean) {
        return urnSet.contains(bean.getUrn());
    }

    @Override
    public boolean remove(B bean) {
        // The match is by URN only, so any bean with the same URN removes the entry; referrer
        // cleanup and the DELETE event happen only if a URN was actually removed.
        boolean result = urnSet.remove(bean.getUrn());
        if (result) {
            for (IdentifiableBean referrer : bean.getReferrers()) {
                referrer.removeReference(bean);

            }
            notifyChange(new IdentifiableChangeEventImpl(ChangeEvent.Type.DELETE, bean));
        }
        return result;
    }

    @Override
    public void moveBefore(B move, B before) {
        // The URNs are copied first because re-adding to urnSet while iterating over it would
        // fail. For example, with [a,b,c] and moving c before b, the loop adds a, then c and b at
        // b, and skips the old c, giving [a,c,b].
        Set<String> tmpSet = new LinkedHashSet<String>();
        tmpSet.addAll(urnSet);
        urnSet.clear();
        for (String urn : tmpSet) {
            if (!urn.equals(move.getUrn())) {
                if (urn.equals(before.getUrn())) {
                    urnSet.add(move.getUrn());
                }
                urnSet.add(urn);
            }
        }

        ddiBeanChanged();
    }

    @Override
    public void moveAfter(B move, B after) {
        // For example, with [a,b,c] and moving a after b, a is skipped, then b and a are added at
        // b, then c, giving [b,a,c].
        Set<String> tmpSet = new LinkedHashSet<String>();
        tmpSet.addAll(urnSet);
        urnSet.clear();

        for (String urn : tmpSet) {
            if (!urn.equals(move.getUrn())) {
                urnSet.add(urn);
                if (urn.equals(after.getUrn())) {
                    urnSet.add(move.getUrn());
                }
            }
        }

        ddiBeanChanged();
    }

    @Override
    public int size() {
        return urnSet.size();
    }

    @Override
    public void sort(Comparator<B> comparator) {
        // Every item is resolved through toArray, so a resolver failure throws before the set is
        // cleared and leaves the order unchanged.
        B[] tmpArr = toArray();
        List<B> tmpList = Arrays.asList(tmpArr);
        // Arrays.asList is backed by tmpArr, so the sort reorders the array in place; the URNs are
        // then re-added in sorted order.
        Collections.sort(tmpList, comparator);

        this.urnSet.clear();

        for (B bean : tmpList) {
            this.urnSet.add(bean.getUrn());
        }

        ddiBeanChanged();
    }

    /**
     * Resolves each URN in list order and stops with ResolverException at the first one that
     * cannot be resolved.
     */
    private List<B> getTempList() throws ResolverException {

        List<B> list = new ArrayList<B>();
        for (String urn : urnSet) {
            B bean = getResolver().resolve(getBeanClass(), urn);
            list.add(bean);
        }

        return list;

    }

    @SuppressWarnings("unchecked")
    @Override
    public B[] toArray() {
        // typed by the bean class so the result is a real B[]
        IdentifiableBean[] typeArr = (IdentifiableBean[]) Array
                .newInstance(getBeanClass(), 0);
        // Passing a zero-length array lets toArray allocate a new array of the right size with the
        // same runtime component type.
        try {
            return (B[]) getTempList().toArray(typeArr);

        } catch (ResolverException e) {
            // toArray cannot declare the checked ResolverException, so the error is logged and
            // rethrown unchecked.
            logger.error(e.getMessage(), e);
            throw new RuntimeException(e);
        }
    }

    @Override
    protected void doInternalUnset() {
        urnSet.clear();
    }

    @Override
    public String[] getUrns() {
        // Returns a new array in list order, or an empty array when no URNs are held.
        return urnSet.toArray(new String[0]);
    }

}
