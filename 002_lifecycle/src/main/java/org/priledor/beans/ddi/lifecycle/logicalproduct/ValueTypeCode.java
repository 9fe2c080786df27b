/*
 * Six comparison operators, from EQUAL to LESS_THAN_OR_EQUAL, used as the optional type of
 * RecordRelationshipBean.
 */
package org.priledor.beans.ddi.lifecycle.logicalproduct;

public enum ValueTypeCode
{
    EQUAL,
    NOT_EQUAL,
    GREATER_THAN,
    GREATER_THAN_OR_EQUAL,
    LESS_THAN,
    LESS_THAN_OR_EQUAL
}
