/*
 * Four instrument group codes, I_0 to I_3, stored by the group beans.
 */
package org.priledor.beans.ddi.lifecycle.group;

public enum InstrumentGroupCode
{
    I_0,
    I_1,
    I_2,
    I_3;
}
