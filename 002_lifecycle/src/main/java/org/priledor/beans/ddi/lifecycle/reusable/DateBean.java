package org.priledor.beans.ddi.lifecycle.reusable;

/**
 * A date.
 */
public interface DateBean extends BaseDateBean {
}
