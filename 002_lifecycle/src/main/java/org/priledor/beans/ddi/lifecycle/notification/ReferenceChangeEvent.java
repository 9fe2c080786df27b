/*
 * Extends a change event with two separate sets of reference strings, one for the references a
 * change added and one for those it removed, so one event can report both.
 */
package org.priledor.beans.ddi.lifecycle.notification;

import java.util.Set;

import org.priledor.beans.notification.ChangeEvent;

public interface ReferenceChangeEvent extends ChangeEvent {

    public Set<String> getAddedReferences();
    public Set<String> getRemovedReferences();
        
}
