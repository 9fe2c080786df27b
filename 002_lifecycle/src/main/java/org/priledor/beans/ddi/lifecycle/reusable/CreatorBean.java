package org.priledor.beans.ddi.lifecycle.reusable;

/**
 * A creator, named in one language.
 */
public interface CreatorBean extends InternationalStringBean {
}
