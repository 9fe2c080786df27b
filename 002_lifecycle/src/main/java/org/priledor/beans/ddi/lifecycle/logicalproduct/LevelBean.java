/*
 * One level in a code scheme's level list. A level has a name, a structured description, an
 * integer level number and an interval. It also has an optional CategoryRelationCode relationship
 * type that can be tested, set, cleared and read.
 */
package org.priledor.beans.ddi.lifecycle.logicalproduct;

import org.priledor.beans.ddi.lifecycle.UnsettableDdiBean;
import org.priledor.beans.ddi.lifecycle.reusable.CategoryRelationCode;
import org.priledor.beans.ddi.lifecycle.reusable.StructuredStringValueBean;

public interface LevelBean extends UnsettableDdiBean
{
    String getName();

    void setName(String value);

    StructuredStringValueBean getDescription();

    int getLevelNumber();

    void setLevelNumber(int value);

    IntervalBean getInterval();

    boolean isSetRelationshipType();

    CategoryRelationCode getRelationshipType();

    void setRelationshipType(CategoryRelationCode value);

    void unsetRelationshipType();
}
