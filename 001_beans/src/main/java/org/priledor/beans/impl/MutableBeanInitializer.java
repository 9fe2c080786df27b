/*
 * Passes change events from beans to one IdentifiableChangeListener, with per-thread switches that
 * can drop events or hold them for consolidation. When a thread has not set them, canNotify counts
 * as true and collectChangeEvents as false. While collecting, events are grouped per bean into
 * ConsolidatedEvent objects, kept in the order their beans first appear. getConsolidatedEvent
 * takes one bean's entry and getConsolidatedEvents takes all of them, and both remove what they
 * return. A thread calls setCollectChangeEvents(true) before events are collected, since that
 * creates its map.
 */
package org.priledor.beans.impl;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.priledor.beans.IdentifiableBean;
import org.priledor.beans.MutableBeanCreator;
import org.priledor.beans.notification.IdentifiableChangeEvent;
import org.priledor.beans.notification.IdentifiableChangeListener;
import org.priledor.beans.notification.impl.ConsolidatedEvent;

/**
 * MutableBeanInitializer is responsible for initializing an implementation of a mutable bean
 * with any dependencies required by that bean. This specifically addresses beans which may 
 * change.
 * 
 *
 */

public abstract class MutableBeanInitializer 
extends BeanInitializer 
implements MutableBeanCreator, IdentifiableChangeListener
{
	protected Log 		logger = LogFactory.getLog(getClass());
    	/**
    	 * Each ThreadLocal holds a separate value per thread, and null means the thread never set
    	 * it.
    	 */
    	private ThreadLocal<Boolean>
                                           canNotify = new ThreadLocal<Boolean>();
	private ThreadLocal<Boolean>
        				   collectChangeEvents 
        				   	= new ThreadLocal<Boolean>();
        private ThreadLocal<LinkedHashMap<IdentifiableBean, ConsolidatedEvent>>
        				   eventMap
        				   	= new ThreadLocal<LinkedHashMap<IdentifiableBean, ConsolidatedEvent>>();
	private IdentifiableChangeListener identifiableChangeListener;
	
	/**
	 * Sets the identifiableChangeListener to listen for changes to the 
	 * beans which are initialized by this initializer.
	 * 
	 * @param identifiableChangeListener the listener which will be notified of changes
	 *                                  to those beans.
	 */	
	@Override
	public void setChangeListener(IdentifiableChangeListener identifiableChangeListener){
		// The listener can be set once; setting it again with an equal listener is accepted, while
		// a different one throws.
		if( 
			(this.identifiableChangeListener == null) 
			|| 
			(this.identifiableChangeListener.equals(identifiableChangeListener) ) 
		) {
			this.identifiableChangeListener = identifiableChangeListener;
		} else {
			throw new RuntimeException("ChangeListener cannot be reset.");
		}
	}

	/**
	 * Service to be invoked when an identifiable bean raises a
	 * ChangeEvent
	 * 
	 * @param event any IdentifiableChangeEvent
	 */
	@Override
	final public void notifyChangeEvent( IdentifiableChangeEvent event ){
	    // With canNotify false the event is dropped, neither collected nor forwarded.
	    if( this.canNotify() ){
	        if( this.collectChangeEvents() ){
	            this.collectChangeEvent(event);
	        } else {
	            this.getIdentifiableChangeListener().notifyChangeEvent(event);
	        }
	    }
	}

	/**
	 * Returns the ChangeListener for this BeanInitializer
	 * 
	 * @return the ChangeListener for this BeanInitializer 
	 */
	final protected IdentifiableChangeListener getIdentifiableChangeListener(){
		if(identifiableChangeListener == null) {
			logger.error("ChangeListener not set.");
			throw new RuntimeException("ChangeListener is not set.");
		} else {
			return identifiableChangeListener;
		}
	}
	
	final protected boolean canNotify(){
	    	return canNotify.get() == null ? true : canNotify.get().booleanValue();
	}
	
	final protected boolean collectChangeEvents(){
	    	return collectChangeEvents.get() == null ? false : collectChangeEvents.get().booleanValue();
	}
	final protected void setCanNotify( boolean canNotify ){
	    	this.canNotify.set(canNotify);
	}
	final protected void setCollectChangeEvents( boolean collectChangeEvents ){
	    	this.collectChangeEvents.set(collectChangeEvents);
	    	// An existing map is reused, so events collected earlier stay there across turning
	    	// collection off and on until they are taken.
	    	if( collectChangeEvents 
	    		&& eventMap.get() == null 
	    	  ){
	    	    eventMap.set(new LinkedHashMap<IdentifiableBean, ConsolidatedEvent>());
	    	}
	}
	final protected void collectChangeEvent( IdentifiableChangeEvent event ){
	    // Expects the thread's map to exist, as created by setCollectChangeEvents(true) or
	    // getConsolidatedEvent.
	    HashMap<IdentifiableBean, ConsolidatedEvent> _eventMap = this.eventMap.get();
	    // For example, two events for bean A followed by one for bean B give the entries A with
	    // two events and then B with one.
	    ConsolidatedEvent updateEvent =  _eventMap.containsKey( event.getBean() )
	                                            ? _eventMap.get( event.getBean() )
						    : new ConsolidatedEvent( event.getBean() );
	    updateEvent.addEvent( event );
	    _eventMap.put( updateEvent.getBean(), updateEvent );
	}

	protected ConsolidatedEvent getConsolidatedEvent( IdentifiableBean bean ){
	    LinkedHashMap<IdentifiableBean, ConsolidatedEvent> map = this.eventMap.get();
	    if( map == null ){
		 map = new LinkedHashMap<IdentifiableBean, ConsolidatedEvent>();
		 this.eventMap.set( map );
	    }
	    // When nothing was collected for the bean, a new ConsolidatedEvent is returned with no
	    // events added here.
	    ConsolidatedEvent event = new ConsolidatedEvent( bean );
	    if( map.containsKey( bean ) ){
	        event = map.get( bean );
	        // The collected event is handed out once.
	        map.remove( bean );
	    }
	    return event;		
	}
	
	protected  Collection<ConsolidatedEvent> getConsolidatedEvents(){
	    Collection<ConsolidatedEvent> events = new ArrayList<ConsolidatedEvent>();
	    if( this.eventMap.get() != null ){
	        events.addAll( this.eventMap.get().values() );
	        // The map is cleared rather than discarded, so later events on this thread are
	        // collected into the same map.
	        this.eventMap.get().clear();
	    }
	    return events;
	}
}
