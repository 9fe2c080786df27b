/*
 * Group of variables that is an item of a VariableSchemeBean. It has an optional concept, which
 * can also be read as a URN, and a group type code value. It holds reference sets of universes,
 * nested variable groups and member variables. Because getVariableGroupList returns groups of this
 * same type, groups can contain other groups.
 */
package org.priledor.beans.ddi.lifecycle.logicalproduct;

import org.priledor.beans.ddi.lifecycle.adt.ReferenceSet;
import org.priledor.beans.ddi.lifecycle.conceptualcomponent.ConceptBean;
import org.priledor.beans.ddi.lifecycle.conceptualcomponent.UniverseBean;
import org.priledor.beans.ddi.lifecycle.reusable.CodeValueBean;
import org.priledor.beans.ddi.lifecycle.reusable.SchemeItemBean;
import org.priledor.ddi_3_1.util.DdiClass;

public interface VariableGroupBean extends SchemeItemBean<VariableSchemeBean>
{
    static final DdiClass                                               ddiClass = DdiClass.VariableGroup;

    boolean isSetConcept();

    /**
     * The concept has a test, a setter and a getter, but no unset method is declared.
     */
    void setConcept(ConceptBean value);

    ConceptBean getConcept();

    CodeValueBean getGroupType();

    String getConceptUrn();

    ReferenceSet<UniverseBean> getUniverseList();

    ReferenceSet<VariableGroupBean> getVariableGroupList();

    ReferenceSet<VariableBean> getVariableList();
}
