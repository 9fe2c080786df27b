package org.priledor.beans.impl;

import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

import org.priledor.beans.IdentifiableBean;
import org.priledor.beans.notification.ChangeEvent;
import org.priledor.beans.notification.ChangeListener;
import org.priledor.beans.notification.IdentifiableChangeEvent;
import org.priledor.beans.notification.IdentifiableChangeListener;
import org.priledor.beans.notification.impl.CreationEvent;
import org.priledor.beans.notification.impl.IdentifiableChangeEventImpl;

/**
 * MutableIdentifiableBeanImpl implements the logic common to all mutable beans
 * with an identifier.
 * 
 *
 */

public abstract class MutableIdentifiableBeanImpl  extends IdentifiableBeanImpl
implements IdentifiableBean, ChangeListener {

	private final IdentifiableChangeListener identifiableChangeListener;
	protected boolean collectLocalEvents;
	private LinkedHashSet<IdentifiableChangeEvent> localEventCollection;
        private boolean creationRaised = false;
	
	protected MutableIdentifiableBeanImpl(boolean newInstance, String id, MutableBeanInitializer initializer){
		this(newInstance,  id, id, initializer);
	}
	
	protected MutableIdentifiableBeanImpl(boolean newInstance, String id, String containerId, MutableBeanInitializer initializer){
		super(id, containerId, initializer);
		// Events raised during construction, such as creation, are collected instead of handled.
		// Subclass fields are not yet initialized while this constructor runs, and the events stay
		// in localEventCollection until purgeLocalEvents runs.
		collectLocalEvents = true;
		identifiableChangeListener = initializer;
		localEventCollection = new LinkedHashSet<IdentifiableChangeEvent>();
		if(newInstance){
			notifyCreate();
		}
		// From here on, events are handled as soon as they are raised.
		collectLocalEvents = false;
	}
	
	@Override
	/**
	 * {@inheritDoc}
	 */
	public final void notifyChange(ChangeEvent event) {
		// Events from nested beans, received in the listener role, become UPDATE events of this
		// bean. Their reference changes are computed from the nested event.
		sendNotification(new IdentifiableChangeEventImpl(
				ChangeEvent.Type.UPDATE, this, getReferenceAdditions(event), getReferenceDeletions(event), event
				));
	}
	
	public boolean verifyInitializer(MutableBeanInitializer initializer){
            // Both the change listener and the resolver must equal initializer, and both were
            // taken from the same constructor argument.
            if(identifiableChangeListener.equals(initializer) && super.verifyInitializer(initializer)) 
                return true;
            return false;
	}
	
	/** Notifies the BeanInitializer that the Bean has changed,
	 *  with no reference additions or deletions.
	 * 
	 */
	protected final void change() {
		// New empty sets are created on each call, so events never share mutable sets.
		change(new HashSet<String>(), new HashSet<String>());
	}
	
	/** Notifies the <code>BeanInitializer</code> that the Bean has changed.
	 * 
	 * 
	 * @param referenceAdditions a set of new references associated with the bean.
	 * @param referenceDeletions a set of references deleted from the Bean.
	 */
	protected final void change(Set<String> referenceAdditions, Set<String> referenceDeletions){
		sendNotification( new IdentifiableChangeEventImpl(ChangeEvent.Type.UPDATE, this, referenceAdditions, referenceDeletions) );
	}
	
	
	/** 
	 * Notifies <code>BeanInitializer</code> that the Bean has been deleted.
	 */
	protected final void notifyDelete(){
		sendNotification( new IdentifiableChangeEventImpl(ChangeEvent.Type.DELETE, this, new HashSet<String>(), new HashSet<String>()));
	}

	/** 
	 * Notifies <code>BeanInitializer</code> that the Bean has been created.
	 */
	protected final void notifyCreate(){
            // Creation is raised at most once per bean.
            if( !creationRaised ){
		sendNotification( new CreationEvent(this) );
                this.creationRaised = true;
            }
	}

	/** 
	 * Passes each event in the local event collection to handleChange
	 * and then clears the collection.
	 */
	protected final void purgeLocalEvents() {
        // Events are handled in the order raised. The LinkedHashSet has already dropped any event
        // equal to one collected earlier.
        for(IdentifiableChangeEvent event : localEventCollection){
            handleChange(event);
        }
        localEventCollection.clear();
    }
	
	/**
	 * Returns a set of identifiers of beans which have been added as references of this bean 
	 * as a consequence of the event. 
	 * 
	 * @param event the IdentifiableChangeEvent which gave rise to this reference addition
	 * @return a set of identifiers of beans which have been added as references of this bean.
	 */
	protected abstract Set<String> getReferenceAdditions(ChangeEvent event);
	
	/**
	 * Returns a set of identifiers of beans which have been deleted as references of this bean 
	 * as a consequence of the event. 
	 * 
	 * @param event the IdentifiableChangeEvent which gave rise to this deletion
	 * @return a set of identifiers of beans which have been deleted as references of this bean.
	 */
	protected abstract Set<String> getReferenceDeletions(ChangeEvent event);
	
	/**
	 * Defines how a Bean should be handled, given an event.
	 * 
	 * @param event the IdentifiableChangeEvent under consideration.
	 */
	protected abstract void handleChange(IdentifiableChangeEvent event);
	
	
	/** Raises the event via the appropriate BeanInitializer, then either
	 *  collects it locally or handles it.
	 * 
	 * @param event the IdentifiableChangeEvent to be raised.
	 * 
	 */
	private final void sendNotification(IdentifiableChangeEvent event){
		// The initializer is always notified first, even while events are collected locally.
		// Collection delays only handleChange.
		identifiableChangeListener.notifyChangeEvent( event );
		if(collectLocalEvents){
			localEventCollection.add(event);
		} else {
			handleChange(event);
		}
	}	
}
