/*
 * Six time group codes, T_0 to T_5, stored by the group beans.
 */
package org.priledor.beans.ddi.lifecycle.group;

public enum TimeGroupCode
{
    T_0,
    T_1,
    T_2,
    T_3,
    T_4,
    T_5;
}
