/*
 * Eight language group codes, L_0 to L_7, stored by the group beans.
 */
package org.priledor.beans.ddi.lifecycle.group;

public enum LanguageGroupCode
{
    L_0,
    L_1,
    L_2,
    L_3,
    L_4,
    L_5,
    L_6,
    L_7;
}
