/*
 * Maintainable scheme that holds the physical structures as a list resolved against the scheme's
 * own URN. The constructor builds the list, initSetPhysicalStructures fills it from URN strings,
 * and getPhysicalStructures returns that same instance. Both reference methods are empty, so
 * removing or replacing a referenced bean leaves this scheme unchanged.
 */
package org.priledor.beans.ddi.lifecycle.physicaldataproduct.impl;

import org.priledor.beans.ddi.lifecycle.adt.impl.InitializingSchemeItemList;
import org.priledor.beans.ddi.lifecycle.adt.impl.ResolvingSchemeItemListImpl;
import org.priledor.beans.ddi.lifecycle.factory.DdiBeanFactory;
import org.priledor.beans.ddi.lifecycle.physicaldataproduct.PhysicalStructureBean;
import org.priledor.beans.ddi.lifecycle.physicaldataproduct.PhysicalStructureSchemeBean;
import org.priledor.beans.ddi.lifecycle.reusable.IdentifiableBean;
import org.priledor.beans.ddi.lifecycle.reusable.impl.AbstractMaintainableBeanImpl;
import org.priledor.beans.impl.MutableBeanInitializer;
import org.priledor.ddi_3_1.util.DdiClass;
import org.priledor.ddi_3_1.util.URN;

public class PhysicalStructureSchemeBeanImpl
	extends AbstractMaintainableBeanImpl
	implements PhysicalStructureSchemeBean
{	
	/**
	 * One list instance, shared by the initializer and the getter.
	 */
	private InitializingSchemeItemList< PhysicalStructureBean > schemeItems;
	
	public PhysicalStructureSchemeBeanImpl(	Boolean isNewInstance,
											URN urn,
											final MutableBeanInitializer beanInitializer,
											final DdiBeanFactory factory )
	{
		super( isNewInstance, urn, beanInitializer, factory );
		// Keyed on getUrn(), which is read after the super call. PhysicalStructureBeanImpl instead
		// keys its gross record list on the parent of its own URN.
		this.schemeItems = new ResolvingSchemeItemListImpl< PhysicalStructureBean >(	getUrn(),
																				PhysicalStructureBean.class,
																				beanInitializer,
																				factory,
																				this );
	}
	
	/**
	 * Passes the URN strings straight to the item list, so a later call to getPhysicalStructures
	 * sees them.
	 */
	public void initSetPhysicalStructures( final String[] urns )
	{
		schemeItems.initSetIdentifiableUrns( urns );
	}
	
	@Override
	public InitializingSchemeItemList< PhysicalStructureBean > getPhysicalStructures()
	{
		return schemeItems;
	}
	
	@Override
	public DdiClass getDdiClass() {
		return DdiClass.PhysicalStructureScheme;
	}

	/**
	 * Empty: this scheme keeps no reference it would need to clear.
	 */
	@Override
	protected void doRemoveReference(IdentifiableBean referenceToRemove) {
	}

	@Override
	public void doChangeReference(	IdentifiableBean current,
										IdentifiableBean newReferenceValue )
	{
	}

	@Override
	public Class< ? extends IdentifiableBean > getBeanType()
	{
		return PhysicalStructureSchemeBean.class;
	}	

}
