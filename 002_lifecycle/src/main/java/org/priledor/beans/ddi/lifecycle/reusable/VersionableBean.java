/*
 * Adds versioning to identifiable beans: a read-only version string, a settable version date held
 * as a plain Object, a settable responsibility string, and a multilingual rationale.
 */
package org.priledor.beans.ddi.lifecycle.reusable;

public interface VersionableBean extends IdentifiableBean {

	public abstract String getVersion();

	public abstract boolean isSetVersionDate();

	public abstract Object getVersionDate();

	public abstract void setVersionDate(Object dateValue);

	public abstract boolean isSetVersionResponsibility();

	public abstract String getVersionResponsibility();

	public abstract void setVersionResponsibility(String versionResponsibility);

	public abstract InternationalStringValueBean getVersionRationale();

}
