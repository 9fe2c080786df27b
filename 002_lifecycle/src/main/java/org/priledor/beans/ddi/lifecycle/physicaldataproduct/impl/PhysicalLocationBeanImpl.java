/*
 * Holds the physical location of one data item in a record: storage format, delimiter, start,
 * array and end positions, width, decimal positions, decimal and digit-group separators, language
 * and locale. Each of the ten scalar values is kept in a nullable field. Its isSet method can then
 * tell an unset value from a stored 0 or empty string, while its getter substitutes 0, char 0 or
 * "" for null. Setters store the new value and call the inherited ddiBeanChanged, and all but the
 * locale setter first check that the value differs.
 */
package org.priledor.beans.ddi.lifecycle.physicaldataproduct.impl;

import org.apache.commons.lang3.StringUtils;
import org.priledor.beans.ddi.lifecycle.factory.DdiBeanFactory;
import org.priledor.beans.ddi.lifecycle.impl.DdiBeanImpl;
import org.priledor.beans.ddi.lifecycle.physicaldataproduct.PhysicalLocationBean;
import org.priledor.beans.ddi.lifecycle.reusable.impl.CodeValueBeanImpl;
import org.priledor.beans.ddi.lifecycle.utility.CompareUtil;
import org.priledor.beans.impl.MutableBeanInitializer;
import org.priledor.beans.notification.ChangeListener;

public class PhysicalLocationBeanImpl
	extends DdiBeanImpl
	implements PhysicalLocationBean
{
	/**
	 * Created in the constructor. If it is ever null, getStorageFormat creates a replacement on
	 * read, so that getter does not hand out null.
	 */
	CodeValueBeanImpl storageFormat;
	String delimiter;
	/**
	 * In each Integer field null means unset, and its getter reads null as 0.
	 */
	Integer startPosition;
	Integer arrayPosition;
	Integer endPosition;
	Integer width;
	Integer decimalPositions;
	String decimalSeparator;
	String digitGroupSeparator;
	String languageOfData;
	String localeOfData;
	
	
	/**
	 * The scalar fields start null, so every isSet method reports false until its setter runs.
	 * decimalPositions is not assigned here, but as a field it already defaults to null.
	 */
	public PhysicalLocationBeanImpl(	MutableBeanInitializer beanInitializer,
										DdiBeanFactory factory,
										ChangeListener listener )
	{
		super( beanInitializer, factory, listener );	
		// Built with the same factory and listener that were passed to this constructor.
		this.storageFormat = new CodeValueBeanImpl( factory, listener );
		this.delimiter = null;
		this.startPosition = null;
		this.arrayPosition =null;
		this.endPosition = null;
		this.width = null; 	
		this.decimalSeparator = null;
		this.digitGroupSeparator = null;
		this.languageOfData = null;
		this.localeOfData = null;
	}


	@Override
	public CodeValueBeanImpl getStorageFormat()
	{
		// The replacement uses this bean as its listener rather than the listener given to the
		// constructor.
		if ( storageFormat == null ) {
			storageFormat = new CodeValueBeanImpl( getBeanFactory(), this );
		}
		return storageFormat;
	}


	@Override
	public boolean isSetDelimiter()
	{
		if ( delimiter != null ) return true;
		return false;
	}

	@Override
	public void setDelimiter( String delimiter )
	{
		// The field is updated and ddiBeanChanged fires only when CompareUtil reports the stored
		// and new values as different. For example, a second call with ";" after ";" leaves the
		// bean untouched.
		if ( CompareUtil.areDifferentValues( this.delimiter, delimiter ) ) {
			this.delimiter = delimiter;
			ddiBeanChanged();
		}
	}

	@Override
	public String getDelimiter()
	{
		// An unset delimiter reads as "". Use isSetDelimiter to tell it apart from an explicitly
		// stored empty string.
		if ( this.delimiter != null ) return this.delimiter;
		return "";
	}

	@Override
	public boolean isSetStartPositon()
	{
		if ( this.startPosition != null ) return true;
		return false;
	}

	@Override
	public void setStartPositon( int startPosition )
	{
		// The int argument is boxed to Integer for the comparison, so the first call on an unset
		// field compares against null, not against 0.
		if ( CompareUtil.areDifferentValues( this.startPosition, startPosition ) ) {
			this.startPosition = startPosition;
			ddiBeanChanged();
		}
	}

	@Override
	public int getStartPositon()
	{
		// Unset reads as 0, the same as a stored 0, and isSetStartPositon separates the two cases.
		// The array, end, width and decimal-position getters follow the same null-to-0 rule.
		if ( this.startPosition != null ) return this.startPosition;
		return 0;
	}

	@Override
	public boolean isSetArrayPosition()
	{
		if ( this.arrayPosition != null ) return true;
		return false;
	}

	@Override
	public void setArrayPosition( int arrayPosition )
	{
		if ( CompareUtil.areDifferentValues( this.arrayPosition, arrayPosition ) ) {
			this.arrayPosition = arrayPosition;
			ddiBeanChanged();
		}
	}

	@Override
	public int getArrayPosition()
	{
		if ( this.arrayPosition != null ) return this.arrayPosition;
		return 0;
	}

	@Override
	public boolean isSetEndPosition()
	{
		if ( this.endPosition != null ) return true;
		return false;
	}

	@Override
	public void setEndPosition( int endPosition )
	{
		if ( CompareUtil.areDifferentValues( this.endPosition, endPosition ) ) {
			this.endPosition = endPosition;
			ddiBeanChanged();
		}
	}

	@Override
	public int getEndPosition()
	{
		if ( this.endPosition != null ) return this.endPosition;
		return 0;
	}

	@Override
	public boolean isSetWidth()
	{
		if ( this.width != null ) return true;
		return false;
	}

	@Override
	public void setWidth( int width )
	{
		if ( CompareUtil.areDifferentValues( this.width, width ) ) {
			this.width = width;
			ddiBeanChanged();
		}
	}

	@Override
	public int getWidth()
	{
		if ( this.width != null ) return this.width;
		return 0;
	}

	@Override
	public boolean isSetDecimalPositions()
	{
		if ( this.decimalPositions != null ) return true;
		return false;
	}

	@Override
	public void setDecimalPositions( int decimalPositions )
	{
		if ( CompareUtil.areDifferentValues( this.decimalPositions, decimalPositions ) ) {
			this.decimalPositions = decimalPositions;
			ddiBeanChanged();
		}
	}

	@Override
	public int getDecimalPositions()
	{
		if ( this.decimalPositions != null ) return this.decimalPositions;
		return 0;
	}

	@Override
	public boolean isSetDecimalSeparator()
	{
		if ( this.decimalSeparator != null ) return true;
		return false;
	}

	@Override
	public void setDecimalSeparator( char decimalSeparator )
	{
		// The char becomes a one-character String before it is compared and stored. For example,
		// ',' is stored as ",", so this setter never puts more than one character in the field.
		if ( CompareUtil.areDifferentValues(	this.decimalSeparator,
												new StringBuilder().append( decimalSeparator ).toString() ) ) {
			this.decimalSeparator = new StringBuilder().append( decimalSeparator ).toString();
			ddiBeanChanged();
		}
	}

	@Override
	public char getDecimalSeparator()
	{
		// Returns the first character of the stored string, or char 0 when the field is null or
		// empty.
		if ( this.decimalSeparator != null ) {
			if ( ! this.decimalSeparator.isEmpty() ) return this.decimalSeparator.charAt( 0 );
			return 0;
		}
		return 0;
	}

	@Override
	public boolean isSetDigitGroupSeparator()
	{
		if ( this.digitGroupSeparator != null ) return true;
		return false;
	}

	@Override
	public void setDigitGroupSeparator( char digitGroupSeparator )
	{
		// Uses the same one-character conversion as the decimal separator; a space char is stored
		// as " ".
		if ( CompareUtil.areDifferentValues(	this.digitGroupSeparator,
												new StringBuilder().append( digitGroupSeparator ).toString() ) ) {
			this.digitGroupSeparator = new StringBuilder().append( digitGroupSeparator ).toString();
			ddiBeanChanged();
		}
	}

	@Override
	public char getDigitGroupSeparator()
	{
		if ( this.digitGroupSeparator != null ) {
			if ( ! this.digitGroupSeparator.isEmpty() ) return this.digitGroupSeparator.charAt( 0 );
			return 0;
		}
		return 0;
	}

	@Override
	public boolean isSetLanguageOfData()
	{
		if ( this.languageOfData != null ) return true;
		return false;
	}

	@Override
	public void setLanguageOfData( String languageOfData )
	{
		if ( CompareUtil.areDifferentValues( this.languageOfData , languageOfData ) ) {
			this.languageOfData = languageOfData;
			ddiBeanChanged();
		}
		
	}

	@Override
	public String getLanguageOfData()
	{
		// An unset language reads as "", and isSetLanguageOfData distinguishes that from a stored
		// empty string.
		if ( this.languageOfData != null ) return this.languageOfData;
		return "";
	}

	@Override
	public boolean isSetLocaleOfData()
	{
		if ( this.localeOfData != null ) return true;
		return false;
	}

	@Override
	public void setLocaleOfData( String localeOfData )
	{
		// There is no difference check here: every call stores the argument and calls
		// ddiBeanChanged, even when the value equals the current one.
		this.localeOfData = localeOfData;
		ddiBeanChanged();
	}

	@Override
	public String getLocaleOfData()
	{
		// defaultString maps a null locale to "", which matches the other String getters.
		return StringUtils.defaultString( this.localeOfData );
	}

}
