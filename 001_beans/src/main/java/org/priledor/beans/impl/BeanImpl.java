package org.priledor.beans.impl;

import org.priledor.beans.notification.ChangeEvent;
import org.priledor.beans.notification.ChangeListener;

/**
 * BeanImpl class implements a broad-purpose bean,
 * which will participate in change event classification.
 * 
 *
 */

public abstract class BeanImpl 
{
    protected final ChangeListener changeListener;

    protected BeanImpl(ChangeListener changeListener){
        this.changeListener = changeListener;
    }

    /**
     * Notifies the change listener of an update to this bean.
     */

    protected void change() {
        // Every change is reported to the listener as a plain UPDATE with no initiating events,
        // and each call builds a new event object.
        this.changeListener.notifyChange( new ChangeEvent() {

            @Override
            public ChangeEvent[] getInitiatingEvents() {
                return new ChangeEvent[ 0 ];
            }

            @Override
            public ChangeEvent.Type getType() {
                return ChangeEvent.Type.UPDATE;
            }
        } );
    }
}
