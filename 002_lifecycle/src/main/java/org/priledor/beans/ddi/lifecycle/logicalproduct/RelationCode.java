/*
 * Three kinds of link between records, PARENT, CHILD and SIBLING, used by RecordRelationshipBean.
 */
package org.priledor.beans.ddi.lifecycle.logicalproduct;

public enum RelationCode
{
    PARENT,
    CHILD,
    SIBLING;
}
