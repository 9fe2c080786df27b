/*
 * Five panel group codes, P_0 to P_4, stored by the group beans.
 */
package org.priledor.beans.ddi.lifecycle.group;

public enum PanelGroupCode
{
    P_0,
    P_1,
    P_2,
    P_3,
    P_4;
}
