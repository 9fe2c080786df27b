/*
 * Five geography group codes, G_0 to G_4, stored by the group beans.
 */
package org.priledor.beans.ddi.lifecycle.group;

public enum GeographyGroupCode
{
    G_0,
    G_1,
    G_2,
    G_3,
    G_4;
}
