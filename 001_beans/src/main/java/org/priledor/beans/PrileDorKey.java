package org.priledor.beans;

/**
 * Enums containing key types for how Objects are keyed in this context
 * 
 */
public enum PrileDorKey {

    /**
     * As an enum constant, LANG can serve as a key in KeyedBean key maps.
     */
    LANG, // the language of the string on which the uniqueness is keyed

    /**
     * TYPE keys a string by its type beside its language, as typed documentation is keyed.
     */
    TYPE,

}
