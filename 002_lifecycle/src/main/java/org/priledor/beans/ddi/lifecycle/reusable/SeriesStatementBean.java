package org.priledor.beans.ddi.lifecycle.reusable;

import java.util.List;

import org.priledor.beans.ddi.lifecycle.UnsettableDdiBean;

/**
 * A structured statement for each series/serial entry defined, includes name, information, and publication data.
 */
public interface SeriesStatementBean extends UnsettableDdiBean {
	
	/**
	 * The series name, returned as a bean that holds the name values.
	 */
	public abstract NameValueBean getSeriesName();
	
	/**
	 * Abbreviated forms of the series name, as plain strings.
	 */
	public abstract List<String> getAbbrevations();

	/**
	 * A description of the series or serial, containing information on
	 * the scope of the work contained within each serial entry.
	 * 
	 * The bean for this field should be reused.
	 * 
	 * @return Returns the description.
	 */
	public abstract StructuredStringValueBean getDescription();

	/**
	 * Returns true if the SeriesRepositoryLocation is set.
	 * 
	 * @return True if the SeriesRepositoryLocation is set.
	 */
	public abstract boolean isSetSeriesRepositoryLocation();

	/**
	 * Location of series/serial publication information and content.
	 * 
	 * @param seriesRepositoryLocation
	 *            The seriesRepositoryLocation to set.
	 */
	public abstract void setSeriesRepositoryLocation(String seriesRepositoryLocation);

	/**
	 * Unset the SeriesRepositoryLocation.
	 */
	public abstract void unsetSeriesRepositoryLocation();

	/**
	 * Returns the SeriesRepositoryLocation
	 * @return Returns the seriesRepositoryLocation.
	 */
	public abstract String getSeriesRepositoryLocation();

}
