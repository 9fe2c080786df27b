package org.priledor.beans.ddi.lifecycle.reusable;

import org.priledor.beans.ddi.lifecycle.adt.ResolvingSet;
import org.priledor.beans.ddi.lifecycle.reusable.impl.AttributeSetImpl;
import org.priledor.ddi_3_1.util.DdiClass;

/**
 * A DDI bean with a URN. Its id is the last id of the URN, and its container is the
 * maintainable that holds it (a maintainable is its own container).
 */
public interface IdentifiableBean extends org.priledor.beans.IdentifiableBean {
	public abstract DdiClass getDdiClass();
	public abstract AttributeSetImpl getAttributeSet();
	public abstract IdentifiableBean[] getReferrers();
	public abstract ResolvingSet<IdentifiableBean> getReferrerSet();
	public abstract String getId();
	public abstract String getUrn();
	public abstract boolean isSetUrn();
	public abstract String getObjectSource();
	public abstract void setObjectSource(String value);
	public abstract boolean isSetObjectSource();
	public abstract ActionCode getAction();
	public abstract boolean isSetAction();
	public abstract void setAction(ActionCode action);
	public abstract UserIDValueBean getUserIDValues();
	public abstract NameValueBean getName();
	public abstract LabelValueBean getLabel();
	public abstract StructuredStringValueBean getDescription();
	public abstract void copyNameLabelDescription(IdentifiableBean from);
	public abstract void changeReference(IdentifiableBean original, IdentifiableBean changeTo);
	public abstract void removeReference(IdentifiableBean toBeRemoved);
}
