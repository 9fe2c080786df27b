package org.priledor.beans.ddi.lifecycle.archive;

/**
 * Three privacy levels; the telephone and URL implementations return PUBLIC when none has been
 * set.
 */
public enum PrivacyCode {
    PUBLIC,
    RESTRICTED,
    PRIVATE;
}
