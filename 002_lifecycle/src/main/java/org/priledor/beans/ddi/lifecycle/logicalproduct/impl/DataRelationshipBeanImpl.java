/*
 * Holds a versionable data-relationship bean's two member lists, one of logical records and one of
 * record relationships, each built against the string form of the bean's parent URN. The initSet
 * methods load the lists from URN arrays, and the getters hand out the live lists themselves. The
 * bean also reports its DDI class and interface type.
 */
package org.priledor.beans.ddi.lifecycle.logicalproduct.impl;

import org.priledor.beans.ddi.lifecycle.adt.impl.InitializingSchemeItemList;
import org.priledor.beans.ddi.lifecycle.adt.impl.ResolvingSchemeItemListImpl;
import org.priledor.beans.ddi.lifecycle.factory.DdiBeanFactory;
import org.priledor.beans.ddi.lifecycle.logicalproduct.DataRelationshipBean;
import org.priledor.beans.ddi.lifecycle.logicalproduct.LogicalRecordBean;
import org.priledor.beans.ddi.lifecycle.logicalproduct.RecordRelationshipBean;
import org.priledor.beans.ddi.lifecycle.reusable.IdentifiableBean;
import org.priledor.beans.ddi.lifecycle.reusable.impl.AbstractVersionableBeanImpl;
import org.priledor.beans.impl.MutableBeanInitializer;
import org.priledor.ddi_3_1.util.DdiClass;
import org.priledor.ddi_3_1.util.URN;

public class DataRelationshipBeanImpl extends AbstractVersionableBeanImpl
	implements DataRelationshipBean 
{

	protected InitializingSchemeItemList<LogicalRecordBean>  logicalRecords;
	protected InitializingSchemeItemList<RecordRelationshipBean>  recordRelationships;
	
	public DataRelationshipBeanImpl(
			Boolean isNewInstance,
			URN urn,
			MutableBeanInitializer beanInitializer,
			DdiBeanFactory factory)
	{
		super(isNewInstance, urn, beanInitializer, factory);
    // urn must have a parent because its toString is called here. This bean is passed to both
    // lists as their owner.
    logicalRecords = new ResolvingSchemeItemListImpl<LogicalRecordBean>(
      urn.getParent().toString(), LogicalRecordBean.class, beanInitializer, factory, this);

    recordRelationships = new ResolvingSchemeItemListImpl<RecordRelationshipBean>(
      urn.getParent().toString(), RecordRelationshipBean.class, beanInitializer, factory, this);
	}

  /**
   * Passes the URN array straight to the list. Nothing here checks it or signals a change.
   */
  public void initSetLogicalRecords(String[] urns)
  {
    logicalRecords.initSetIdentifiableUrns(urns);
  }

  public void initSetRecordRelationships(String[] urns)
  {
    recordRelationships.initSetIdentifiableUrns(urns);
  }


	/**
	 * Returns the live list rather than a copy, so edits made through it change this bean's own
	 * state.
	 */
	public InitializingSchemeItemList<LogicalRecordBean> getLogicalRecords()
	{
		return logicalRecords;
	}


	/**
	 * Returns the live list, like getLogicalRecords.
	 */
	public InitializingSchemeItemList<RecordRelationshipBean> getRecordRelationships()
	{
		return recordRelationships;
	}


	@Override
	public void doChangeReference(IdentifiableBean current, IdentifiableBean another)
	{
	}

	@Override
	protected void doRemoveReference(IdentifiableBean toRemove)
	{
	}

	public DdiClass getDdiClass()
	{
		return DdiClass.DataRelationship;
	}
	
	public Class<? extends IdentifiableBean> getBeanType()
	{
		return DataRelationshipBean.class;
	}

}
