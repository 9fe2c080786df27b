package org.priledor.beans.ddi.lifecycle.archive;

/**
 * Thirteen kinds of telephone; TelephoneBeanImpl.getType returns HOME when no type has been set.
 */
public enum TelephoneTypeCode {
    HOME,
    MESSAGE,
    WORK,
    PREF,
    VOICE,
    FAX,
    CELL,
    VIDEO,
    PAGER,
    BBS,
    MODEM,
    CAR,
    ISDN;
}
