/*
 * Holds one level's values: a name, a description, a number, an interval and a relationship type.
 * Each setter stores its value and then calls ddiBeanChanged. The description and interval are
 * child beans created once in the constructor with this level passed to them, and they are then
 * changed in place through their getters.
 */
package org.priledor.beans.ddi.lifecycle.logicalproduct.impl;

import org.apache.commons.lang3.StringUtils;
import org.priledor.beans.ddi.lifecycle.factory.DdiBeanFactory;
import org.priledor.beans.ddi.lifecycle.impl.DdiBeanImpl;
import org.priledor.beans.ddi.lifecycle.logicalproduct.IntervalBean;
import org.priledor.beans.ddi.lifecycle.logicalproduct.LevelBean;
import org.priledor.beans.ddi.lifecycle.reusable.CategoryRelationCode;
import org.priledor.beans.ddi.lifecycle.reusable.StructuredStringValueBean;
import org.priledor.beans.ddi.lifecycle.reusable.impl.StructuredStringValueBeanImpl;
import org.priledor.beans.impl.MutableBeanInitializer;
import org.priledor.beans.notification.ChangeListener;

public class LevelBeanImpl extends DdiBeanImpl
	implements LevelBean 
{


	/**
	 * Starts empty. If setName stores null, getName still returns an empty string through
	 * StringUtils.defaultString.
	 */
	private String name = "";
	private StructuredStringValueBeanImpl description;
	/**
	 * A plain int defaults to 0, so the level number has no unset state.
	 */
	private int levelNumber;
	private IntervalBeanImpl interval;
	/**
	 * Null means unset. In that case getRelationshipType reports INTERVAL while
	 * isSetRelationshipType reports false.
	 */
	private CategoryRelationCode relationshipType;

	public LevelBeanImpl(MutableBeanInitializer beanInitializer, DdiBeanFactory factory, ChangeListener listener)
  {
		super(beanInitializer, factory, listener);
		description = new StructuredStringValueBeanImpl(factory, this);
    interval = new IntervalBeanImpl(factory, this);
	}
  
	public String getName()
  {
		return StringUtils.defaultString(name);
	}

	/**
	 * Has no equality check, so setting the same name again still calls ddiBeanChanged.
	 */
	public void setName(String name)
  {
		this.name = name;
    ddiBeanChanged();
	}

	public StructuredStringValueBean getDescription()
	{
		return description;
	}

	public int getLevelNumber()
	{
		return levelNumber;
	}


	public void setLevelNumber(int value)
	{
		this.levelNumber = value;
    ddiBeanChanged();
	}


	public IntervalBean getInterval()
	{
		return interval;
	}


	public boolean isSetRelationshipType()
  {
    if(this.relationshipType != null) return true;
    else return false;
	}

	public CategoryRelationCode getRelationshipType()
  {
    if(this.relationshipType != null) return this.relationshipType;
    else return CategoryRelationCode.INTERVAL;
	}

	public void setRelationshipType(CategoryRelationCode code)
	{
		this.relationshipType = code;
    ddiBeanChanged();
	}

	public void unsetRelationshipType()
	{
		this.relationshipType = null;
    ddiBeanChanged();
	}

  /**
   * Reports true whatever the field values are, and unset leaves every field as it is.
   */
  public boolean isSet()
  {
    return true;
  }

  public void unset()
  {

  }

}
