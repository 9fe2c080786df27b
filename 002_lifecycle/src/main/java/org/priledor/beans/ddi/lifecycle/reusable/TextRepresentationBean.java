package org.priledor.beans.ddi.lifecycle.reusable;

/**
 * Used to describe plain text representation for columns of data files.
 * 
 * A representation for a Variable
 */
public interface TextRepresentationBean extends RepresentationBean {
	
	/**
	 * Returns true if the regular expression is set.
	 * @return boolean
	 */
	public abstract boolean isSetRegExp();

	/**
	 * Returns structures regular expression, idiomatic items should be used if possible.  The values should be represented
	 * as described in Java Regular expressions.
	 * @return String
	 */
	public abstract String getRegExp();

	/**
	 * Sets the regExp.  This is either pure text, something like an identifier or an open perl style 
	 * regular expression.  It is not recommended to put an XML expression here.
	 * 
	 * @param regExp The regExp to set.
	 */
	public abstract void setRegExp(String regExp);

	/**
	 * Clears the regular expression, so isSetRegExp reports false afterwards.
	 */
	public abstract void unsetRegExp();

	/**
	 * Returns true if the maximum length is set.
	 * 
	 * @return boolean
	 */
	public abstract boolean isSetMaxLength();

	/**
	 * Returns the maximum length allowed for data items for a variable
	 * 
	 * @return int
	 */
	public abstract int getMaxLength();

	/**
	 * Sets the maxLength.
	 * 
	 * @param maxLength The maxLength to set.
	 */
	public abstract void setMaxLength(int maxLength);

	/**
	 * Clears the maximum length. getMaxLength returns a primitive int, so check isSetMaxLength
	 * before relying on its value.
	 */
	public abstract void unsetMaxLength();

	/**
	 * Returns true if the minimum length is set.
	 * 
	 * @return boolean
	 */
	public abstract boolean isSetMinLength();

	/**
	 * Returns the minimum length allowed for data items for a variable
	 * 
	 * @return int
	 */
	public abstract int getMinLength();

	/**
	 * Sets the minLength property for variable representation instances.
	 * 
	 * @param minLength The minLength to set.
	 */
	public abstract void setMinLength(int minLength);

	/**
	 * Clears the minimum length. As with the maximum, read getMinLength only when isSetMinLength
	 * is true.
	 */
	public abstract void unsetMinLength();

}
