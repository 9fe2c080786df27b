/*
 * Base for representations. It keeps two optional settings as nullable fields and two nested code
 * values, and sends each change through ddiBeanChanged, which clears the unset flag and tells the
 * listener. The nested code values are built with this bean as their listener, so their edits
 * reach whoever listens here. internalIsSet stays abstract and is left to subclasses such as
 * CodeRepresentationBeanImpl.
 */
package org.priledor.beans.ddi.lifecycle.reusable.impl;

import org.priledor.beans.ddi.lifecycle.factory.DdiBeanFactory;
import org.priledor.beans.ddi.lifecycle.reusable.CategoryRelationCode;
import org.priledor.beans.ddi.lifecycle.reusable.CodeValueBean;
import org.priledor.beans.ddi.lifecycle.reusable.RepresentationBean;
import org.priledor.beans.ddi.lifecycle.utility.CompareUtil;
import org.priledor.beans.notification.ChangeListener;

/**
 * What every representation holds: the blank-is-missing flag, the classification level and the
 * recommended data type and generic output format. Setters notify only when the value differs;
 * the code values report through this bean.
 */
public abstract class RepresentationBeanImpl extends UnsettableDdiBeanImpl implements RepresentationBean {
	/**
	 * Null means unset. A Boolean rather than a boolean keeps unset apart from false.
	 */
	private Boolean blankIsMissingValue;
	private CategoryRelationCode classificationLevel;
	private final CodeValueBeanImpl recommendedDataType;
	private final CodeValueBeanImpl genericOutputFormat;

	protected RepresentationBeanImpl(DdiBeanFactory factory, ChangeListener listener) {
		super(factory, listener);
		// This bean is the listener of both code values, so their edits are reported to it.
		this.recommendedDataType = new CodeValueBeanImpl(factory, this);
		this.genericOutputFormat = new CodeValueBeanImpl(factory, this);
	}

	@Override
	public boolean isSetBlankIsMissingValue() {
		return blankIsMissingValue != null;
	}

	/**
	 * False while unset.
	 */
	@Override
	public boolean getBlankIsMissingValue() {
		// Checked against null first, since unboxing a null Boolean would throw.
		return blankIsMissingValue != null && blankIsMissingValue;
	}

	@Override
	public void setBlankIsMissingValue(boolean blankIsMissingValue) {
		// The primitive is boxed before the compare, so true against a stored TRUE counts as the
		// same and sends nothing. From null, either value notifies.
		if (CompareUtil.areDifferentValues(this.blankIsMissingValue, blankIsMissingValue)) {
			this.blankIsMissingValue = blankIsMissingValue;
			ddiBeanChanged();
		}
	}

	@Override
	public void unsetBlankIsMissingValue() {
		// The null check keeps a second unset silent.
		if (blankIsMissingValue != null) {
			blankIsMissingValue = null;
			ddiBeanChanged();
		}
	}

	@Override
	public boolean isSetClassificationLevel() {
		return classificationLevel != null;
	}

	@Override
	public void setClassificationLevel(CategoryRelationCode classificationLevel) {
		// Reference compare; null to null, or the same constant again, sends no event.
		if (this.classificationLevel != classificationLevel) {
			this.classificationLevel = classificationLevel;
			ddiBeanChanged();
		}
	}

	/**
	 * Null while unset.
	 */
	@Override
	public CategoryRelationCode getClassificationLevel() {
		return classificationLevel;
	}

	@Override
	public void unsetClassificationLevel() {
		// Goes through the setter, so unsetting a level that is already null sends no event.
		setClassificationLevel(null);
	}

	@Override
	public CodeValueBean getRecommendedDataType() {
		return recommendedDataType;
	}

	@Override
	public CodeValueBean getGenericOutputFormat() {
		return genericOutputFormat;
	}
}
