/*
 * Contract for a variable that is an item of a VariableSchemeBean. It has three optional flags
 * (temporal, geographic, weight), a set of universe references, and optional links to a concept, a
 * question item and a sequence. It also carries a response unit, an analysis unit and a
 * representation. Each link can be tested, set, cleared and read; the concept and sequence can
 * also be read as a URN. getReferringVariableGroups returns an array of VariableGroupBean for this
 * variable.
 */
package org.priledor.beans.ddi.lifecycle.logicalproduct;

import org.priledor.beans.ddi.lifecycle.adt.ReferenceSet;
import org.priledor.beans.ddi.lifecycle.conceptualcomponent.ConceptBean;
import org.priledor.beans.ddi.lifecycle.conceptualcomponent.UniverseBean;
import org.priledor.beans.ddi.lifecycle.datacollection.QuestionItemBean;
import org.priledor.beans.ddi.lifecycle.datacollection.SequenceBean;
import org.priledor.beans.ddi.lifecycle.reusable.CodeValueBean;
import org.priledor.beans.ddi.lifecycle.reusable.SchemeItemBean;
import org.priledor.ddi_3_1.util.DdiClass;

@SuppressWarnings("unchecked")
public interface VariableBean extends SchemeItemBean<VariableSchemeBean>
{
    static final DdiClass                                    ddiClass = DdiClass.Variable;

    /**
     * Each flag here has a getter, a setter and an isSet test, but no unset method.
     */
    boolean getIsTemporal();

    void setIsTemporal(boolean value);

    boolean isSetIsTemporal();

    boolean getIsGeographic();

    void setIsGeographic(boolean value);

    boolean isSetIsGeographic();

    boolean getIsWeight();

    void setIsWeight(boolean value);

    boolean isSetIsWeight();

    VariableGroupBean[] getReferringVariableGroups();

    ReferenceSet<UniverseBean> getUniverseList();

    boolean isSetConcept();

    void setConcept(ConceptBean value);

    void unsetConcept();

    ConceptBean getConcept();

    String getConceptUrn();

    boolean isSetQuestionItem();

    void setQuestionItem(QuestionItemBean value);

    void unsetQuestionItem();

    QuestionItemBean getQuestionItem();

    boolean isSetSequence();

    void setSequence(SequenceBean value);

    void unsetSequence();

    SequenceBean getSequence();

    String getSequenceUrn();

    String getResponseUnit();

    void setResponseUnit(String value);

    boolean isSetResponseUnit();

    /**
     * Only a getter and an isSet test are declared, so this interface gives no way to replace or
     * clear the analysis unit.
     */
    CodeValueBean getAnalysisUnit();

    boolean isSetAnalysisUnit();

    /**
     * Like the analysis unit, the representation can only be read or tested for presence here.
     */
    VariableRepresentationBean getRepresentation();
    
    boolean isSetRepresentation();
}
