package org.priledor.beans.ddi.lifecycle.reusable;

import org.priledor.beans.ddi.lifecycle.UnsettableDdiBean;

/**
 * This is an internal wrapper for all representation classes. 
 */
public interface RepresentationBean extends UnsettableDdiBean {

	/**
	 * Returns true if the blankIsMissingValue flag is set for this representation.
	 * 
	 * @return boolean
	 */
	public abstract boolean isSetBlankIsMissingValue();

	/**
	 * Returns boolean flag indicating whether blank is to be mapped to missing for this variable.
	 * 
	 * @return boolean
	 */
	public abstract boolean getBlankIsMissingValue();

	/**
	 * Sets the boolean flag indicating whether blank is to be mapped to missing for this variable.
	 * 
	 * @param blankIsMissingValue The blankIsMissingValue to set.
	 */
	public abstract void setBlankIsMissingValue(boolean blankIsMissingValue);

	/**
	 * Clears the blankIsMissingValue flag, so isSetBlankIsMissingValue reports false afterwards.
	 * getBlankIsMissingValue returns a primitive boolean and cannot tell an explicit false from an
	 * absent flag. Callers check isSetBlankIsMissingValue before relying on the getter.
	 */
	public abstract void unsetBlankIsMissingValue();

	/**
	 * Returns true if classificationLevel is set for this class.
	 * 
	 * @return boolean
	 */
	public abstract boolean isSetClassificationLevel();

	/**
	 * Sets the classificationLevel.
	 * 
	 * @param classificationLevel The classificationLevel to set.
	 */
	public abstract void setClassificationLevel(CategoryRelationCode classificationLevel);

	/**
	 * Returns the classificationLevel for this class.
	 * 
	 * @return CategoryRelationCode returns the classificationLevel for this class.
	 */
	public abstract CategoryRelationCode getClassificationLevel();

	/**
	 * Unset classificationLevel for this class.
	 */
	public abstract void unsetClassificationLevel();

	/**
	 * Obtain the recommended data type for this representation.
	 * 
	 * The bean for this field should be reused.
	 * 
	 * @return recommendedDataType
	 */
	public abstract CodeValueBean getRecommendedDataType();

	/**
	 * Obtain the generic output format for this representation.
	 * 
	 * The bean for this field should be reused.
	 * 
	 * @return genericOutputFormat
	 */
	public abstract CodeValueBean getGenericOutputFormat();

}
