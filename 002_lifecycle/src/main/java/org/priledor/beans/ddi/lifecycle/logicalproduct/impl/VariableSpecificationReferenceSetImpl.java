package org.priledor.beans.ddi.lifecycle.logicalproduct.impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.priledor.beans.ddi.lifecycle.adt.impl.ReferenceSetImpl;
import org.priledor.beans.ddi.lifecycle.factory.DdiBeanFactory;
import org.priledor.beans.ddi.lifecycle.logicalproduct.VariableBean;
import org.priledor.beans.ddi.lifecycle.logicalproduct.VariableSpecificationReferenceSet;
import org.priledor.beans.notification.ChangeListener;

/**
 * The ordered references to the variables that identify a case. The set keeps insertion order, so
 * a move takes out the references from the first changed position on and adds them again in the
 * new order; each goes out and comes back with its events, and the set of references stays the
 * same.
 */
public class VariableSpecificationReferenceSetImpl extends ReferenceSetImpl<VariableBean> implements
        VariableSpecificationReferenceSet {

    public VariableSpecificationReferenceSetImpl(DdiBeanFactory factory, ChangeListener listener) {
        super(VariableBean.class, null, factory, listener);
    }

    /**
     * [a,b,c] with moveBefore(c,a) gives [c,a,b]. Nothing moves unless both are held.
     */
    @Override
    public void moveBefore(VariableBean idBean, VariableBean beforeBean) {
        move(idBean.getUrn(), beforeBean.getUrn(), 0);
    }

    /**
     * [a,b,c] with moveAfter(a,c) gives [b,c,a]. Nothing moves unless both are held.
     */
    @Override
    public void moveAfter(VariableBean idBean, VariableBean afterBean) {
        move(idBean.getUrn(), afterBean.getUrn(), 1);
    }

    private void move(String moveUrn, String placeUrn, int offset) {
        List<String> old = Arrays.asList(getUrns());
        if (moveUrn.equals(placeUrn) || !old.contains(moveUrn) || !old.contains(placeUrn))
            return;
        List<String> order = new ArrayList<String>(old);
        order.remove(moveUrn);
        order.add(order.indexOf(placeUrn) + offset, moveUrn);
        int first = 0;
        while (first < order.size() && order.get(first).equals(old.get(first)))
            first++;
        List<String> tail = order.subList(first, order.size());
        for (String urn : tail)
            remove(urn);
        initReferenceUrns(tail.toArray(new String[0]));
    }
}
