package org.priledor.beans.ddi.lifecycle.reusable;

/**
 * A label in one language.
 */
public interface LabelBean extends StructuredStringBean {
}
