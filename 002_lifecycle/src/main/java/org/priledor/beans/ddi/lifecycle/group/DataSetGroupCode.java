/*
 * Five data-set group codes, D_0 to D_4, stored by the group beans.
 */
package org.priledor.beans.ddi.lifecycle.group;

public enum DataSetGroupCode
{
    D_0,
    D_1,
    D_2,
    D_3,
    D_4;
}
