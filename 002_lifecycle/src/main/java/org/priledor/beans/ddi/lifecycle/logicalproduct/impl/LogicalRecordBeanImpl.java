/*
 * Models a logical record: an optional variable count, a locator flag, the variables used in the
 * record, and a list of case identifications that each name variables. The setters fire change
 * only when the value really differs. When a variable elsewhere is swapped or removed,
 * doChangeReference and doRemoveReference carry the change into both the used-variable list and
 * each case identification's variable list.
 */
package org.priledor.beans.ddi.lifecycle.logicalproduct.impl;

import org.priledor.beans.ddi.lifecycle.adt.DdiBeanList;
import org.priledor.beans.ddi.lifecycle.adt.impl.DdiBeanListImpl;
import org.priledor.beans.ddi.lifecycle.factory.DdiBeanFactory;
import org.priledor.beans.ddi.lifecycle.logicalproduct.CaseIdentificationBean;
import org.priledor.beans.ddi.lifecycle.logicalproduct.LogicalRecordBean;
import org.priledor.beans.ddi.lifecycle.logicalproduct.VariableBean;
import org.priledor.beans.ddi.lifecycle.logicalproduct.VariableSpecificationReferenceSet;
import org.priledor.beans.ddi.lifecycle.reusable.IdentifiableBean;
import org.priledor.beans.ddi.lifecycle.reusable.impl.AbstractIdentifiableBeanImpl;
import org.priledor.beans.ddi.lifecycle.utility.CompareUtil;
import org.priledor.beans.impl.MutableBeanInitializer;
import org.priledor.ddi_3_1.util.DdiClass;
import org.priledor.ddi_3_1.util.URN;

public class LogicalRecordBeanImpl extends AbstractIdentifiableBeanImpl
	implements LogicalRecordBean 
{

	/**
	 * Boxed so that null can mean unset. getVariableQuantity reads that case as 0.
	 */
	private Integer variableQuantity;
	private boolean hasLocator = false;
	private final VariablesInRecordBeanImpl varsInRecord;

	private final DdiBeanListImpl<CaseIdentificationBean> caseIdentificationList;	

	
	public LogicalRecordBeanImpl(
			Boolean isNewInstance,
			URN urn,
			MutableBeanInitializer beanInitializer,
			DdiBeanFactory factory)
	{
		super(isNewInstance, urn, beanInitializer, factory);
		
		// Inside this anonymous subclass, this is the list itself, so each new
		// CaseIdentificationBeanImpl is tied to the list rather than directly to the record.
		caseIdentificationList = new DdiBeanListImpl<CaseIdentificationBean>(CaseIdentificationBean.class, beanInitializer, factory, this)
    {
			@Override
			protected CaseIdentificationBean createNew()
			{
				return new CaseIdentificationBeanImpl(getBeanFactory(), this);
			}
		};
		
		varsInRecord = new VariablesInRecordBeanImpl(beanInitializer, factory, this);
	}


  /**
   * Hands the URNs to the variables-in-record child without signalling a change.
   */
  public void initSetVariablesInRecord(String[] urns)
  {
    varsInRecord.initSetVariableUsedUrns(urns);
  }

	public boolean getHasLocator()
	{
		return hasLocator;
	}


	public void setHasLocator(boolean hasLocator)
	{
		// Only a real toggle fires change, so repeated calls with the same flag stay quiet.
		if (this.hasLocator != hasLocator) 
		{
			this.hasLocator = hasLocator;
			change();
		}
	}

	public int getVariableQuantity()
	{
		// The null check runs before the Integer is unboxed. An unset quantity reads as 0, the
		// same as an explicit 0.
		if(isSetVariableQuantity())
			return variableQuantity;
		else 
      return 0;
	}


	public void setVariableQuantity(int value)
	{
		// Stores the value and fires change only when CompareUtil.areDifferentValues reports a
		// difference between the boxed field and the new int.
		if(CompareUtil.areDifferentValues(this.variableQuantity, value))
		{
			this.variableQuantity = value;
      change();
		}
	}


	public boolean isSetVariableQuantity()
	{
		if (variableQuantity != null) return true;
		else return false;
	}


	public VariablesInRecordBeanImpl getVariablesInRecord()
	{
		return varsInRecord;
	}


	public DdiBeanList<CaseIdentificationBean> getCaseIdentifications()
	{
		return caseIdentificationList;
	}
	
	/**
	 * Swaps a variable only when both beans are VariableBean and the old one is in use. The
	 * replacement goes to the end of the list, so its position is not kept. In the case
	 * identifications that hold the old one, the replacement takes its place, so the key's order
	 * is kept.
	 */
	@Override 
	public void doChangeReference(IdentifiableBean toDerefer, IdentifiableBean toRefer)
	{
    if (toDerefer instanceof VariableBean && toRefer instanceof VariableBean)
    {
      final VariableBean toDereferVar = (VariableBean)toDerefer;
      final VariableBean toReferVar = (VariableBean)toRefer;
      // Checks contains first so that the replacement is appended only when the old variable was
      // actually in use.
      if(varsInRecord.getUsedVariableList().contains(toDereferVar))
      {
        varsInRecord.getUsedVariableList().remove(toDereferVar);
        varsInRecord.getUsedVariableList().add(toReferVar);
      }
      for (CaseIdentificationBean caseIdentification : caseIdentificationList)
      {
        final VariableSpecificationReferenceSet ids = caseIdentification.getVariableSpecificationList();
        if (ids.contains(toDereferVar))
        {
          // The replacement is moved before the old entry only when add reports that it was newly
          // added; otherwise it keeps its existing spot. For key [A, B, C], replacing B with D
          // goes [A, B, C, D], then [A, D, B, C], then [A, D, C].
          if (ids.add(toReferVar))
            ids.moveBefore(toReferVar, toDereferVar);
          ids.remove(toDereferVar);
        }
      }
    }
	}

	@Override
	protected void doRemoveReference(IdentifiableBean toRemove)
	{
    // Other bean types are ignored. The variable is taken out of the used list, and remove is
    // called on every case identification's key whether or not that key contains it.
    if (toRemove instanceof VariableBean)
    {
      final VariableBean toRemoveVar = (VariableBean)toRemove;
      if(varsInRecord.getUsedVariableList().contains(toRemoveVar))
      {
        varsInRecord.getUsedVariableList().remove(toRemoveVar);
      }
      for (CaseIdentificationBean caseIdentification : caseIdentificationList)
        caseIdentification.getVariableSpecificationList().remove(toRemoveVar);
    }
	}

	public DdiClass getDdiClass()
	{
		return DdiClass.LogicalRecord;
	}
	
	public Class<? extends IdentifiableBean> getBeanType()
	{
		return LogicalRecordBean.class;
	}

}
