/*
 * Describes one segment of a physical record: its order, whether it has a segment key, a reference
 * to the key variable, and a file name identification. While unset, the order reads as 1 and the
 * key flag as false. The two reference methods clear or retarget the key variable reference when
 * the variable it points at is removed or swapped. Every setter stores its argument and calls
 * change() with no comparison.
 */
package org.priledor.beans.ddi.lifecycle.physicaldataproduct.impl;

import org.priledor.beans.ddi.lifecycle.factory.DdiBeanFactory;
import org.priledor.beans.ddi.lifecycle.logicalproduct.VariableBean;
import org.priledor.beans.ddi.lifecycle.physicaldataproduct.PhysicalRecordSegmentBean;
import org.priledor.beans.ddi.lifecycle.reusable.IdentifiableBean;
import org.priledor.beans.ddi.lifecycle.reusable.impl.AbstractIdentifiableBeanImpl;
import org.priledor.beans.impl.MutableBeanInitializer;
import org.priledor.ddi_3_1.util.DdiClass;
import org.priledor.ddi_3_1.util.URN;

public class PhysicalRecordSegmentBeanImpl
extends AbstractIdentifiableBeanImpl
implements PhysicalRecordSegmentBean
{
	/**
	 * getSegmentOrder returns this while segmentOrder is null, and isSetSegmentOrder stays false
	 * in that case.
	 */
	private static final int DEFAULT_SEGMENT_ORDER = 1;
	private static final boolean DEFAULT_HAS_SEGMENT_KEY = false;

	
	/**
	 * Both nullable so their isSet methods can tell unset from a stored value, including a stored
	 * 1 or false.
	 */
	Integer segmentOrder;
	Boolean hasSegmentKey;
	KeyVariableReferenceBeanImpl keyVariableReference;
	String fileIdentification;
	
	
	public PhysicalRecordSegmentBeanImpl(	Boolean isNewInstance,
											URN urn,
											MutableBeanInitializer beanInitializer,
											DdiBeanFactory factory )
	{
		super( isNewInstance, urn, beanInitializer, factory );
		this.segmentOrder = null;
		this.hasSegmentKey = null;
		// Created eagerly with this bean as first and third argument, so getKeyVariableReference
		// has an object from construction on.
		this.keyVariableReference = new KeyVariableReferenceBeanImpl( this, getBeanFactory(), this );
	}

	@Override
	protected void	doRemoveReference(final IdentifiableBean referenceToRemove)
	{
		// Acts only when the removed bean is a variable that the key reference currently points
		// at. Any other bean, or a different variable, leaves the reference as it is.
		if ( referenceToRemove instanceof VariableBean
				&& keyVariableReference.isReferring( (VariableBean) referenceToRemove ) )
			keyVariableReference.unset();
	}
	
	@Override
	public void	doChangeReference(	final IdentifiableBean current,
										final IdentifiableBean newReferenceValue )
	{
		// Both values must be variables and the old one must be the current key target; the
		// reference then points at the new variable. Replacing a variable with a bean that is not
		// a variable does nothing.
		if ( current instanceof VariableBean && newReferenceValue instanceof VariableBean
				&& keyVariableReference.isReferring( (VariableBean) current ) )
			keyVariableReference.setReferenceTo( (VariableBean) newReferenceValue );
	}


	@Override
	public boolean isSetSegmentOrder()
	{
		if ( segmentOrder != null ) return true;
		return false;
	}

	@Override
	public void setSegmentOrder( final int value )
	{
		// Stores the value and calls change() even when it equals the current order.
		segmentOrder = value;
		change();
	}

	@Override
	public int getSegmentOrder()
	{
		if ( segmentOrder != null ) return segmentOrder;
		return DEFAULT_SEGMENT_ORDER;
	}

	@Override
	public boolean isSetHasSegementKey()
	{
		if ( hasSegmentKey != null ) return true;
		return false;
	}

	@Override
	public void setHasSegementKey( final boolean value )
	{
		hasSegmentKey = value;
		change();
	}

	@Override
	public boolean getHasSegmentKey()
	{
		if ( hasSegmentKey != null ) return hasSegmentKey;
		return DEFAULT_HAS_SEGMENT_KEY;
	}

	@Override
	public KeyVariableReferenceBeanImpl getKeyVariableReference()
	{
		return keyVariableReference;
	}

	@Override
	public boolean isSetFileNameIdentification()
	{
		// An empty string counts as unset here, yet getFileNameIdentification still returns it,
		// and it returns null when nothing was ever set.
		if ( fileIdentification != null && ! fileIdentification.isEmpty() ) return true;
		return false;
	}

	@Override
	public void setFileNameIdentification( final String fileIdentification )
	{
		this.fileIdentification = fileIdentification;
		change();
	}

	@Override
	public String getFileNameIdentification()
	{
		return this.fileIdentification;
	}

	@Override
	public DdiClass getDdiClass()
	{
		return DdiClass.PhysicalRecordSegment;
	}

	@Override
	public Class<? extends IdentifiableBean> getBeanType()
	{
		return PhysicalRecordSegmentBean.class;
	}	

}
