/*
 * Carries one change notification about a DdiBean: the change type, the affected bean and at most
 * one earlier event that caused it. Both constructors store the type and bean, and the
 * two-argument one leaves the initiating event null. hasInitiatingEvent and getInitiatingEvents
 * then read that null as having no cause.
 */
package org.priledor.beans.ddi.lifecycle.notification;

import org.priledor.beans.ddi.lifecycle.DdiBean;
import org.priledor.beans.notification.ChangeEvent;

public class BeanChangeEvent implements ChangeEvent {
    private final DdiBean ddiBean;
    private final ChangeEvent initiatingEvent;

    private final ChangeEvent.Type type;

    public BeanChangeEvent(ChangeEvent.Type type, DdiBean ddiBean, ChangeEvent initiatingEvent) {
        super();
        this.ddiBean = ddiBean;
        this.initiatingEvent = initiatingEvent;
        this.type = type;
    }

    public BeanChangeEvent(ChangeEvent.Type type, DdiBean ddiBean) {
        super();
        this.ddiBean = ddiBean;
        this.initiatingEvent = null;
        this.type = type;

    }

    public DdiBean getBean() {
        return ddiBean;
    }

    public boolean hasInitiatingEvent() {
        if (initiatingEvent != null) {
            return true;
        } else {
            return false;

        }
    }

    public Type getType() {
        return this.type;
    }

    @Override
    public ChangeEvent[] getInitiatingEvents() {
        // Builds a new array on each call, with length one when a cause was given and length zero
        // otherwise, so callers can loop over the result without a null check.
        if (hasInitiatingEvent()) {
            return new ChangeEvent[]{initiatingEvent};
        } else {
            return new ChangeEvent[]{};
        }
    }

}
