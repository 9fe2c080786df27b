/*
 * Models one variable of a variable scheme. It keeps three optional flags (temporal, geographic,
 * weight), a response unit string, and reference holders for a concept, a question item, a
 * sequence and a set of universes. It also owns an analysis unit code value and a representation
 * object, all created in the constructor. Flag and response unit setters call change() only when
 * the value really differs. The question item and sequence setters keep those two references
 * mutually exclusive. doChangeReference and doRemoveReference redirect or clear whichever held
 * reference points at a given bean, including the code scheme of a Code-type representation.
 */
package org.priledor.beans.ddi.lifecycle.logicalproduct.impl;

import java.util.HashSet;
import java.util.Set;

import org.priledor.beans.ddi.lifecycle.adt.impl.ReferenceSetImpl;
import org.priledor.beans.ddi.lifecycle.conceptualcomponent.ConceptBean;
import org.priledor.beans.ddi.lifecycle.conceptualcomponent.UniverseBean;
import org.priledor.beans.ddi.lifecycle.datacollection.QuestionItemBean;
import org.priledor.beans.ddi.lifecycle.datacollection.SequenceBean;
import org.priledor.beans.ddi.lifecycle.factory.DdiBeanFactory;
import org.priledor.beans.ddi.lifecycle.logicalproduct.CodeSchemeBean;
import org.priledor.beans.ddi.lifecycle.logicalproduct.VariableBean;
import org.priledor.beans.ddi.lifecycle.logicalproduct.VariableGroupBean;
import org.priledor.beans.ddi.lifecycle.logicalproduct.VariableSchemeBean;
import org.priledor.beans.ddi.lifecycle.reusable.IdentifiableBean;
import org.priledor.beans.ddi.lifecycle.reusable.impl.AbstractSchemeItemBean;
import org.priledor.beans.ddi.lifecycle.reusable.impl.CodeRepresentationBeanImpl;
import org.priledor.beans.ddi.lifecycle.reusable.impl.CodeValueBeanImpl;
import org.priledor.beans.ddi.lifecycle.reusable.impl.ReferenceBeanImpl;
import org.priledor.beans.ddi.lifecycle.types.VariableRepresentationType;
import org.priledor.beans.ddi.lifecycle.utility.CompareUtil;
import org.priledor.beans.exceptions.ResolverException;
import org.priledor.beans.impl.MutableBeanInitializer;
import org.priledor.ddi.util.exceptions.URNFormatException;
import org.priledor.ddi_3_1.util.DdiClass;
import org.priledor.ddi_3_1.util.URN;

public class VariableBeanImpl extends AbstractSchemeItemBean<VariableSchemeBean> implements
        VariableBean {

    /**
     * Fallback values that the flag getters return while the matching Boolean field is still null,
     * that is, while no value has been stored.
     */
    private static boolean IS_TEMPORAL_DEFAULT = false;
    private static boolean IS_GEOGRAPHIC_DEFAULT = false;
    private static boolean IS_WEIGHT_DEFAULT = false;

    // Boolean indicating that a Variable is based on a temporal Concept.
    private Boolean isTemporal;

    // Boolean indicating that a Variable is based on a geographic Concept.
    private Boolean isGeographic;

    // Boolean indicating that the Variable is computed for future use in the creation of weights.
    private Boolean isWeight;

    // The text, symbol or unit of measure appearing on the questionnaire for the associated Question.

    private String responseUnit;

    // The related Concept describing what the Variable is intended to measure.

    private final ReferenceBeanImpl<ConceptBean> conceptRef;

    // Reference to QuestionItemBean.
    private final ReferenceBeanImpl<QuestionItemBean> questionItemRef;

    // Reference to SequenceBean.
    private final ReferenceBeanImpl<SequenceBean> sequenceRef;

    // 0 to n ReferenceBeans to UniverseBean.
    private final ReferenceSetImpl<UniverseBean> universeRefs;

    // The unit of analysis used in the creation of the Variable.
    private final CodeValueBeanImpl analysisUnit;

    // the VariableRepresentationBean instance, 0..1
    private final VariableRepresentationBeanImpl representation;

    private boolean validating;

    // ------------------------------------------------------------------------------
    // Constructors
    // ------------------------------------------------------------------------------

    /**
     * Constructs a new one
     *
     * @param beanInitializer
     *            a MutableBeanInitializer instance
     * @param urn
     *            the target URN
     * @param factory
     *            underlying factory to create beans from (... like ddiBeanFactory)
     */
    public VariableBeanImpl(Boolean isNewInstance, URN urn, MutableBeanInitializer beanInitializer,
                            DdiBeanFactory factory) {
        super(isNewInstance, urn, beanInitializer, factory);

        // Every reference holder, the analysis unit and the representation are final and built
        // here, so the getters never return null for them. The three flag fields start as null,
        // which means "not set".
        this.conceptRef = new ReferenceBeanImpl<ConceptBean>(ConceptBean.class, factory, this);
        this.universeRefs = new ReferenceSetImpl<UniverseBean>(UniverseBean.class, beanInitializer, factory, this);
        this.questionItemRef = new ReferenceBeanImpl<QuestionItemBean>(QuestionItemBean.class, factory, this);
        this.sequenceRef = new ReferenceBeanImpl<SequenceBean>(SequenceBean.class, factory, this);

        // The response unit starts as "" rather than null, so getResponseUnit returns "" and
        // isSetResponseUnit reports false until a non-empty value is stored.
        this.responseUnit  = "";
        this.analysisUnit = new CodeValueBeanImpl(factory, this);
        this.representation = new VariableRepresentationBeanImpl(this, factory, this);
    }

    /**
     * The init setters write URNs straight into the reference holders. Unlike setQuestionItem and
     * setSequence, they never clear the other reference, so during initialisation both a question
     * item URN and a sequence URN can end up set.
     */
    public void initSetUniverses(String[] urns) {
        this.universeRefs.initReferenceUrns(urns);
    }

    public void initSetSequence(String sequenceUrn) {
        this.sequenceRef.setReferenceUrn(sequenceUrn);
    }

    public void initSetQuestionItem(String questionItemUrn) throws URNFormatException {
        this.questionItemRef.setReferenceUrn(questionItemUrn);
    }

    public void initSetConceptUrn(String urn) throws URNFormatException {
        this.conceptRef.setReferenceUrn(urn);
    }

    /**
     * Like initSetSequence, this only stores the URN; any question item reference already held is
     * left untouched.
     */
    public void setSequenceUrn(String urn) throws URNFormatException {
        this.sequenceRef.setReferenceUrn(urn);
    }

    @Override
    public boolean getIsTemporal() {
        // Returns the stored value once one exists, even false; otherwise it falls back to
        // IS_TEMPORAL_DEFAULT (false).
        if (isSetIsTemporal())
            return this.isTemporal;
        else
            return IS_TEMPORAL_DEFAULT;
    }

    @Override
    public void setIsTemporal(boolean value) {
        // CompareUtil compares the current, possibly null, Boolean with the new value, and
        // change() runs only on a difference. Storing true twice therefore notifies listeners
        // once.
        if (CompareUtil.areDifferentValues(this.isTemporal, value)) {
            this.isTemporal = value;
            change();
        }
    }

    @Override
    public boolean isSetIsTemporal() {
        // The flag counts as set as soon as any value, including false, has been stored.
        if (this.isTemporal != null)
            return true;
        else
            return false;
    }

    @Override
    public boolean getIsGeographic() {
        if (isSetIsGeographic())
            return this.isGeographic;
        else
            return IS_GEOGRAPHIC_DEFAULT;
    }

    @Override
    public void setIsGeographic(boolean isGeographic) {
        if (CompareUtil.areDifferentValues(this.isGeographic, isGeographic)) {
            this.isGeographic = isGeographic;
            change();
        }
    }

    @Override
    public boolean isSetIsGeographic() {
        if (this.isGeographic != null)
            return true;
        else
            return false;
    }

    @Override
    public boolean getIsWeight() {
        if (isSetIsWeight())
            return this.isWeight;
        else
            return IS_WEIGHT_DEFAULT;
    }

    @Override
    public void setIsWeight(boolean value) {
        if (CompareUtil.areDifferentValues(this.isWeight, value)) {
            this.isWeight = value;
            change();
        }
    }

    @Override
    public boolean isSetIsWeight() {
        if (this.isWeight != null)
            return true;
        else
            return false;
    }

    @Override
    public VariableGroupBean[] getReferringVariableGroups() {
        // Scans every referrer and keeps only the variable groups. The HashSet removes duplicates
        // if the same group shows up more than once. With no group referrers the result is an
        // empty array, never null, and the array order is not defined.
        Set<VariableGroupBean> referringGroups = new HashSet<VariableGroupBean>();

        for (final IdentifiableBean referrer : getReferrers()) {
            if (referrer instanceof VariableGroupBean) {
                referringGroups.add((VariableGroupBean) referrer);
            }
        }
        return referringGroups.toArray(new VariableGroupBean[0]);
    }

    @Override
    public ReferenceSetImpl<UniverseBean> getUniverseList() {
        return this.universeRefs;
    }

    // ------------------------------------------------------------------------------
    // Related Concept
    // ------------------------------------------------------------------------------

    @Override
    public boolean isSetConcept() {
        return this.conceptRef.isSet();
    }

    @Override
    public void setConcept(ConceptBean concept) {
        this.conceptRef.setReferenceTo(concept);
    }

    @Override
    public void unsetConcept() {
        this.conceptRef.unset();
    }

    /**
     * @return the URN of the Concept referenced or null
     */
    @Override
    public String getConceptUrn() {
        return this.conceptRef.getUrn();
    }

    /**
     * Lazily loads the Concept.
     *
     * @return The Concept object referenced or null
     */
    @Override
    public ConceptBean getConcept() {
        try {
            // Resolves the concept through its reference holder. A ResolverException is rewrapped
            // as an unchecked RuntimeException, so callers need no throws clause but must expect a
            // runtime failure when resolution fails.
            return this.conceptRef.getReferredObject();
        } catch (ResolverException e) {
            throw new RuntimeException(e);
        }
    }

    // ------------------------------------------------------------------------------
    // Reference Question
    // ------------------------------------------------------------------------------

    /**
     * Return the QuestionItem reference.
     *
     * @return ReferenceBeanImpl to QuestionItemBean.
     */
    public ReferenceBeanImpl<QuestionItemBean> getQuestionItemReference() {
        return this.questionItemRef;
    }

    @Override
    public boolean isSetQuestionItem() {
        return this.questionItemRef.isSet();
    }

    @Override
    public void setQuestionItem(QuestionItemBean question) {
        // A variable refers either to a question item or to a sequence. A non-null question
        // therefore clears the sequence reference, while null only clears the question item and
        // leaves any sequence in place.
        if (question != null) {
            this.questionItemRef.setReferenceTo(question);
            this.sequenceRef.unset(); // reset the alternative reference
        } else {
            this.questionItemRef.unset();
        }
    }

    @Override
    public void unsetQuestionItem() {
        // Clearing happens only when a reference is held, so calling this on an unset reference
        // does nothing here.
        if (this.questionItemRef.isSet())
            this.questionItemRef.unset();
    }

    @Override
    public QuestionItemBean getQuestionItem() {
        try {
            // Same resolution and exception wrapping as getConcept.
            return this.questionItemRef.getReferredObject();
        } catch (ResolverException e) {
            throw new RuntimeException(e);
        }
    }

    // ------------------------------------------------------------------------------
    // Reference Sequence
    // ------------------------------------------------------------------------------

    /**
     * @return The ReferenceBeanImpl to SequenceBean
     */
    public ReferenceBeanImpl<SequenceBean> getSequenceReference() {
        return this.sequenceRef;
    }

    @Override
    public boolean isSetSequence() {
        return this.sequenceRef.isSet();
    }

    @Override
    public void setSequence(SequenceBean sequence) {
        // Mirrors setQuestionItem: a non-null sequence clears the question item reference, while
        // null clears only the sequence.
        if (sequence != null) {
            this.sequenceRef.setReferenceTo(sequence);
            this.questionItemRef.unset(); // keep references consistent
        } else {
            this.sequenceRef.unset();
        }
    }

    @Override
    public void unsetSequence() {
        this.sequenceRef.unset();
    }

    /**
     * @return URN to the SequenceBean
     */
    @Override
    public String getSequenceUrn() {
        return this.sequenceRef.getUrn();
    }

    /**
     * Get SequenceBean (lazy-loading).
     *
     * @return SequenceBean referenced.
     */
    @Override
    public SequenceBean getSequence() {
        try {
            return this.sequenceRef.getReferredObject();
        } catch (ResolverException e) {
            throw new RuntimeException(e);
        }
    }

    // ------------------------------------------------------------------------------
    // Response Unit
    // ------------------------------------------------------------------------------

    @Override
    public String getResponseUnit() {
        // setResponseUnit(null) can leave the field null; this getter still reports that as "", so
        // callers never receive null.
        if (this.responseUnit != null)
            return this.responseUnit;
        else
            return "";
    }

    @Override
    public void setResponseUnit(String value) {
        // Same change-only-on-difference rule as the flag setters.
        if (CompareUtil.areDifferentValues(this.responseUnit, value)) {
            this.responseUnit = value;
            change();
        }
    }

    @Override
    public boolean isSetResponseUnit() {
        // An empty string counts as not set, so setResponseUnit("") behaves like clearing the unit
        // as far as isSetResponseUnit is concerned.
        if (this.responseUnit != null && !this.responseUnit.isEmpty())
            return true;
        else
            return false;
    }

    // ------------------------------------------------------------------------------
    // Analysis Unit
    // ------------------------------------------------------------------------------

    /**
     * Get the Variable.AnalysisUnit. The method never returns null. If the
     * Variable.AnalysisUnit has not been set then the returned CodeValueBeanImpl has isSet()
     * return false.
     *
     * @return the CodeValueBeanImpl to retrieve and set the content for Variable.AnalysisUnit
     */
    @Override
    public CodeValueBeanImpl getAnalysisUnit() {
        return this.analysisUnit;
    }

    @Override
    public boolean isSetAnalysisUnit() {
        return this.analysisUnit.isSet();
    }

    @Override
    public VariableRepresentationBeanImpl getRepresentation() {
        // Returns the single representation object created in the constructor; callers read and
        // configure it in place.
        return this.representation;
    }

    @Override
    public boolean isSetRepresentation() {
        return this.representation.isSet();
    }

    // ------------------------------------------------------------------------------
    // Maintenance, Private
    // ------------------------------------------------------------------------------

    @Override
    protected void doChangeReference(IdentifiableBean current, IdentifiableBean another) {


        // Each branch needs current and another to be of the same bean type, and it replaces only
        // a reference that actually points at current. References to other beans stay unchanged,
        // and a pair of mismatched types changes nothing.
        if ((current instanceof ConceptBean) && (another instanceof ConceptBean)) {
            if (this.conceptRef.isReferring((ConceptBean) current)) {
                this.conceptRef.setReferenceTo((ConceptBean) another);
            }
        } else if ((current instanceof UniverseBean) && (another instanceof UniverseBean)) {
            // Universes sit in a set keyed by URN, so the old entry is removed by its URN before
            // the replacement is added. For example, with universes {U1, U2}, changing U1 to U3
            // leaves {U2, U3}.
            final UniverseBean currUniverse = (UniverseBean) current;
            if (this.universeRefs.contains(currUniverse)) {
                this.universeRefs.remove(currUniverse.getUrn());
                this.universeRefs.add((UniverseBean) another);
            }
        } else if ((current instanceof QuestionItemBean) && (another instanceof QuestionItemBean)) {
            if (this.questionItemRef.isReferring((QuestionItemBean) current)) {
                this.questionItemRef.setReferenceTo((QuestionItemBean) another);
            }
        } else if ((current instanceof SequenceBean) && (another instanceof SequenceBean)) {
            if (this.getSequenceReference().isReferring((SequenceBean) current)) {
                this.getSequenceReference().setReferenceTo((SequenceBean) another);
            }
        }

        else if ((current instanceof CodeSchemeBean) && (another instanceof CodeSchemeBean)) {
            // Only a Code-type representation that refers to current is touched.
            if (this.isSetRepresentation()) {
                // Only a Code-type representation holds a code scheme reference. Other
                // representation types, or no representation at all, are left alone.
                VariableRepresentationType repType = getRepresentation().getRepresentationType();
                if (repType == VariableRepresentationType.Code) {
                    CodeRepresentationBeanImpl codeRep = getRepresentation().getCodeRepresentation();
                    // equals is called on current's URN, so a code representation with no scheme
                    // URN simply fails the match instead of throwing.
                    if (current.getUrn().equals(codeRep.getCodeSchemeUrn())) {
                        codeRep.getCodeSchemeReference().setReferenceTo((CodeSchemeBean) another);
                    }
                }
            }
        }
    }

    @Override
    protected void doRemoveReference(IdentifiableBean toRemove) {
        // Mirrors doChangeReference, but it clears the matching reference instead of redirecting
        // it. A universe is removed from the set by its URN.
        if (toRemove instanceof ConceptBean) {
            if (this.conceptRef.isReferring((ConceptBean) toRemove)) {
                this.conceptRef.unset();
            }
        } else if (toRemove instanceof UniverseBean) {
            final UniverseBean currUniverse = (UniverseBean) toRemove;
            if (this.universeRefs.contains(currUniverse))
                this.universeRefs.remove(currUniverse.getUrn());
        } else if (toRemove instanceof QuestionItemBean) {
            if (this.questionItemRef.isReferring((QuestionItemBean) toRemove))
                this.questionItemRef.unset();
        } else if (toRemove instanceof SequenceBean) {
            if (this.sequenceRef.isReferring((SequenceBean) toRemove))
                this.sequenceRef.unset();
        } else if (toRemove instanceof CodeSchemeBean) {
            final CodeSchemeBean codeScheme = (CodeSchemeBean) toRemove;
            if (this.isSetRepresentation()) {
                VariableRepresentationType repType = getRepresentation().getRepresentationType();
                if (repType == VariableRepresentationType.Code) {
                    CodeRepresentationBeanImpl codeRep = getRepresentation().getCodeRepresentation();
                    if (codeScheme.getUrn().equals(codeRep.getCodeSchemeUrn())) {
                        // When the removed code scheme is the one the Code representation uses,
                        // both the code representation and the enclosing representation are unset,
                        // not just the scheme reference.
                        codeRep.unset();
                        getRepresentation().unset();
                    }
                }
            }
        }
    }

    @Override
    public DdiClass getDdiClass() {
        return DdiClass.Variable;
    }

    @Override
    public Class<? extends IdentifiableBean> getBeanType() {
        // Returns the VariableBean interface rather than this implementation class.
        return VariableBean.class;
    }
}
