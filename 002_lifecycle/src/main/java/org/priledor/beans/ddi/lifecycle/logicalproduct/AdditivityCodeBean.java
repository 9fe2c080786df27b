/*
 * Bean holding one additivity type taken from the nested Enum: Stock, Flow or NonAdditive.
 */
package org.priledor.beans.ddi.lifecycle.logicalproduct;

public interface AdditivityCodeBean
{
    /**
     * The nested type is named Enum, so inside this interface it hides java.lang.Enum; elsewhere
     * refer to it as AdditivityCodeBean.Enum.
     */
    public static enum                  Enum
    {
        Stock,
        Flow,
        NonAdditive;
    }

    Enum getType();

    void setType(Enum value);

}
