/*
 * Models one physical structure in a physical structure scheme. It holds a set of logical product
 * references, a list of gross record structures, and defaults for format, data type, delimiter,
 * decimal positions, separators and the missing-data marker. Both collections are created in the
 * constructor, and the initSet methods can seed them from URN strings. Each scalar default uses a
 * nullable field: isSet reports whether a value was stored, the getter substitutes "", 0 or char
 * 0, and the setter calls change() only when the value differs. The reference methods keep the
 * logical product set in step when a referenced product is removed or replaced.
 */
package org.priledor.beans.ddi.lifecycle.physicaldataproduct.impl;

import org.apache.commons.lang3.StringUtils;
import org.priledor.beans.ddi.lifecycle.adt.ReferenceSet;
import org.priledor.beans.ddi.lifecycle.adt.impl.ReferenceSetImpl;
import org.priledor.beans.ddi.lifecycle.adt.impl.ResolvingSchemeItemListImpl;
import org.priledor.beans.ddi.lifecycle.adt.impl.SchemeItemListImpl;
import org.priledor.beans.ddi.lifecycle.factory.DdiBeanFactory;
import org.priledor.beans.ddi.lifecycle.logicalproduct.LogicalProductBean;
import org.priledor.beans.ddi.lifecycle.physicaldataproduct.GrossRecordStructureBean;
import org.priledor.beans.ddi.lifecycle.physicaldataproduct.PhysicalStructureBean;
import org.priledor.beans.ddi.lifecycle.physicaldataproduct.PhysicalStructureSchemeBean;
import org.priledor.beans.ddi.lifecycle.reusable.IdentifiableBean;
import org.priledor.beans.ddi.lifecycle.reusable.impl.AbstractSchemeItemBean;
import org.priledor.beans.ddi.lifecycle.utility.CompareUtil;
import org.priledor.beans.impl.MutableBeanInitializer;
import org.priledor.ddi_3_1.util.DdiClass;
import org.priledor.ddi_3_1.util.URN;

public class PhysicalStructureBeanImpl
	extends AbstractSchemeItemBean< PhysicalStructureSchemeBean >
	implements PhysicalStructureBean
{
	/**
	 * Final and created in the constructor; doRemoveReference and doChangeReference edit this same
	 * set in place.
	 */
	final ReferenceSetImpl< LogicalProductBean > logicalProductReferences;
	String format;
	String defaultDataType;
	String defaultDelimiter;
	Integer defaultDecimalPositons;
	String defaultDecimalSeparator;
	String defaultDigitGroupSeparator;
	String defaultMissingData;
	/**
	 * Declared as SchemeItemListImpl, but the constructor fills it with a
	 * ResolvingSchemeItemListImpl.
	 */
	final SchemeItemListImpl< GrossRecordStructureBean > grossRecordsStructureList;
	
	
	public PhysicalStructureBeanImpl(	Boolean isNewInstance,
										URN					urn,
										MutableBeanInitializer		beanInitializer,
										DdiBeanFactory				factory ) 
	{
		super( isNewInstance, urn, beanInitializer, factory );
		this.logicalProductReferences = new ReferenceSetImpl< LogicalProductBean >(	LogicalProductBean.class,
																					beanInitializer,
																					factory,
																					this );
		// This list is keyed on the parent of this structure's URN, not on its own URN. The urn
		// argument is dereferenced here, so a null urn fails construction.
		this.grossRecordsStructureList = new ResolvingSchemeItemListImpl< GrossRecordStructureBean >(
			urn.getParent().toString(),
			org.priledor.beans.ddi.lifecycle.physicaldataproduct.GrossRecordStructureBean.class,
			beanInitializer,
			factory, this );
	}
	
	/**
	 * Loads the logical product references from URN strings through initReferenceUrns rather than
	 * adding beans one at a time.
	 */
	public void initSetLogicalProducts( final String[] urns )
	{
		logicalProductReferences.initReferenceUrns( urns );
	}
	
	/**
	 * Seeds the gross record structure list the same way, from URN strings.
	 */
	public void initSetGrossRecordStructures( final String[] urns )
	{
		grossRecordsStructureList.initSetIdentifiableUrns( urns );
	}

	@Override
	public ReferenceSet< LogicalProductBean > getLogicalProductReferences()
	{
		return logicalProductReferences;
	}
	
	@Override
	public boolean isSetFormat()
	{
		if ( this.format != null ) return true;
		return false;
	}

	@Override
	public void setFormat( final String format )
	{
		// Only when CompareUtil reports a difference is the format stored and change() called.
		if ( CompareUtil.areDifferentValues( this.format, format ) ) {
			this.format = format;
			change();
		}
	}

	@Override
	public String getFormat()
	{
		// A null format reads as "", and isSetFormat distinguishes that from a stored empty
		// string.
		return StringUtils.defaultString( format );
	}

	@Override
	public boolean isSetDefaultDataType()
	{
		if ( this.defaultDataType != null ) return true;
		return false;
	}

	@Override
	public void setDefaultDataType( final String dataType )
	{
		if ( CompareUtil.areDifferentValues( this.defaultDataType, dataType ) ) {
			this.defaultDataType = dataType;
			change();
		}
	}

	@Override
	public String getDefaultDataType()
	{
		return StringUtils.defaultString( this.defaultDataType );
	}

	@Override
	public boolean isSetDefaultDelimiter()
	{
		if ( this.defaultDelimiter != null ) return true;
		return false;
	}

	@Override
	public void setDefaultDelimiter( final String delimiter )
	{
		if ( CompareUtil.areDifferentValues( this.defaultDelimiter, delimiter ) ) {
			this.defaultDelimiter = delimiter;
			change();
		}
	}

	@Override
	public String getDefaultDelimiter()
	{
		return StringUtils.defaultString(this.defaultDelimiter  );
	}

	@Override
	public boolean isSetDefaultDecimalPositions()
	{
		if ( this.defaultDecimalPositons != null ) return true;
		return false;
	}

	@Override
	public void setDefaultDecimalPositions( final  int positions )
	{
		// The int is boxed for comparison with the nullable field, so the first call is compared
		// against null.
		if ( CompareUtil.areDifferentValues( this.defaultDecimalPositons, positions ) ) {
			this.defaultDecimalPositons = positions;
			change();
		}
	}

	@Override
	public int getDefaultDecimalPositions()
	{
		// Unset reads as 0, so a structure with no stored default reports 0 decimal positions,
		// just as one with a stored 0 does.
		return ( this.defaultDecimalPositons != null ) ? this.defaultDecimalPositons : 0;
	}

	@Override
	public boolean isSetDefaultDecimalSeparator()
	{
		if ( this.defaultDecimalSeparator != null ) return true;
		return false;
	}

	@Override
	public void setDefaultDecimalSeparator( final  char decimalSeparator )
	{
		// The char is converted to a one-character String before comparing and storing; for
		// example, '.' is stored as ".".
		if ( CompareUtil.areDifferentValues(	this.defaultDecimalSeparator,
												new StringBuilder().append( decimalSeparator ).toString() ) ) {
			this.defaultDecimalSeparator = new StringBuilder().append( decimalSeparator ).toString();
			change();
		}
	}

	@Override
	public char getDefaultDecimalSeparator()
	{
		// Starts as char 0 and keeps that value when the field is null or empty; otherwise it
		// takes the first character.
		char result = 0;
		if ( this.defaultDecimalSeparator != null ) {
			result = ( ! this.defaultDecimalSeparator.isEmpty() ) ?
				this.defaultDecimalSeparator.charAt( 0 ) : 0;
		}
		return result;
	}

	@Override
	public boolean isSetDefaultDigitGroupSeparator()
	{
		if ( this.defaultDigitGroupSeparator != null ) return true;
		return false;
	}

	@Override
	public void setDefaultDigitGroupSeparator(  final char digitGroupSeparator )
	{
		if ( CompareUtil.areDifferentValues(	this.defaultDigitGroupSeparator,
												new StringBuilder().append( digitGroupSeparator ).toString() ) ) {
			this.defaultDigitGroupSeparator = new StringBuilder().append( digitGroupSeparator ).toString();
			change();
		}
	}

	@Override
	public char getDefaultDigitGroupSeparator()
	{
		// Same rule as the decimal separator: the first character, or char 0 when the field is
		// null or empty.
		char result = 0;
		if ( this.defaultDigitGroupSeparator != null ) {
			result = ( ! this.defaultDigitGroupSeparator.isEmpty() ) ?
				this.defaultDigitGroupSeparator.charAt( 0 ) : 0;
		}
		return result;
	}

	@Override
	public boolean isSetDefaultMissingData()
	{
		if ( this.defaultMissingData != null ) return true;
		return false;
	}

	@Override
	public void setDefaultMissingData(  final  String missingData )
	{
		if ( CompareUtil.areDifferentValues( this.defaultMissingData, missingData ) ) {
			this.defaultMissingData = missingData;
			change();
		}
	}

	@Override
	public String getDefaultMissingData()
	{
		// A null marker reads as "". Call isSetDefaultMissingData to learn whether "" was actually
		// stored.
		return StringUtils.defaultString( this.defaultMissingData );
	}

	@Override
	public SchemeItemListImpl< GrossRecordStructureBean > getGrossRecordStructures()
	{
		return grossRecordsStructureList;
	}
	
	@Override
	protected void doRemoveReference(IdentifiableBean referenceToRemove) {
		// Only logical products are tracked, so removing a bean of any other type has no effect on
		// this structure.
		if ( referenceToRemove instanceof LogicalProductBean ) {
			logicalProductReferences.remove( (LogicalProductBean) referenceToRemove );
		}
	}

	@Override
	public void doChangeReference(	IdentifiableBean current,
										IdentifiableBean newReferenceValue )
	{
		// The new product is added only if the old one was in the set and has been removed. If the
		// new value is not a logical product, remove is never reached and the old reference stays.
		if ( current instanceof LogicalProductBean && newReferenceValue instanceof LogicalProductBean
				&& logicalProductReferences.remove( (LogicalProductBean) current ) ) {
			logicalProductReferences.add( (LogicalProductBean) newReferenceValue );
		}
	}

	@Override
	public DdiClass getDdiClass() {
		return DdiClass.PhysicalStructure;
	}

	@Override
	public Class< ? extends IdentifiableBean > getBeanType()
	{
		return PhysicalStructureBean.class;
	}	

}
