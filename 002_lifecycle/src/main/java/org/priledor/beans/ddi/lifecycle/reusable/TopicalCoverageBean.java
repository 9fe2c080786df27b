package org.priledor.beans.ddi.lifecycle.reusable;

import org.priledor.beans.ddi.lifecycle.UnsettableDdiBean;
import org.priledor.beans.ddi.lifecycle.adt.DdiBeanList;

/**
 * Container for topical coverage information: subjects and keywords.
 */
public interface TopicalCoverageBean extends UnsettableDdiBean {

	/**
	 * Subjects of the coverage, each an international code value. They are kept in a list separate
	 * from the keywords.
	 */
	public abstract DdiBeanList<InternationalCodeValueBean> getSubjectList();

	/**
	 * @return the keywordList
	 */
	public abstract DdiBeanList<InternationalCodeValueBean> getKeywordList();

}
