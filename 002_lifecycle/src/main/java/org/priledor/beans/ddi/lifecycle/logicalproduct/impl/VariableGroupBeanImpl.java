/*
 * Keeps a group's concept reference, its group type and three reference sets for universes, member
 * groups and member variables; each of these holders is built with this group passed in. The
 * getters return the live holders, not copies, so callers add and remove members on them directly.
 * Swapping and removing references go by the runtime type of the given bean: the first of concept,
 * universe, group or variable that it is an instance of picks the one holder touched. getConcept
 * wraps the checked ResolverException in a RuntimeException.
 */
package org.priledor.beans.ddi.lifecycle.logicalproduct.impl;

import org.priledor.beans.ddi.lifecycle.adt.impl.ReferenceSetImpl;
import org.priledor.beans.ddi.lifecycle.conceptualcomponent.ConceptBean;
import org.priledor.beans.ddi.lifecycle.conceptualcomponent.UniverseBean;
import org.priledor.beans.ddi.lifecycle.factory.DdiBeanFactory;
import org.priledor.beans.ddi.lifecycle.logicalproduct.VariableBean;
import org.priledor.beans.ddi.lifecycle.logicalproduct.VariableGroupBean;
import org.priledor.beans.ddi.lifecycle.logicalproduct.VariableSchemeBean;
import org.priledor.beans.ddi.lifecycle.reusable.IdentifiableBean;
import org.priledor.beans.ddi.lifecycle.reusable.impl.AbstractSchemeItemBean;
import org.priledor.beans.ddi.lifecycle.reusable.impl.CodeValueBeanImpl;
import org.priledor.beans.ddi.lifecycle.reusable.impl.ReferenceBeanImpl;
import org.priledor.beans.exceptions.ResolverException;
import org.priledor.beans.impl.MutableBeanInitializer;
import org.priledor.ddi_3_1.util.DdiClass;
import org.priledor.ddi_3_1.util.URN;

/**
 * A group of variables and variable groups within a VariableScheme. The group only refers to its
 * members; the scheme holds them. Because the references are reported as references of this
 * group, a variable finds the groups that refer to it among its referrers.
 */
public class VariableGroupBeanImpl extends AbstractSchemeItemBean<VariableSchemeBean> implements
        VariableGroupBean {

    // The Concept the group is about.
    private final ReferenceBeanImpl<ConceptBean> conceptRef;

    // The type of the group.
    private final CodeValueBeanImpl groupType;

    /**
     * Universes, member groups and member variables are kept apart so that each swap or removal
     * touches only the set of the bean's type.
     */
    private final ReferenceSetImpl<UniverseBean> universeRefs;
    private final ReferenceSetImpl<VariableGroupBean> variableGroupRefs;
    private final ReferenceSetImpl<VariableBean> variableRefs;

    public VariableGroupBeanImpl(Boolean isNewInstance, URN urn, MutableBeanInitializer beanInitializer,
                                 DdiBeanFactory factory) {
        super(isNewInstance, urn, beanInitializer, factory);
        this.conceptRef = new ReferenceBeanImpl<ConceptBean>(ConceptBean.class, factory, this);
        this.groupType = new CodeValueBeanImpl(factory, this);
        this.universeRefs = new ReferenceSetImpl<UniverseBean>(UniverseBean.class, beanInitializer, factory, this);
        this.variableGroupRefs = new ReferenceSetImpl<VariableGroupBean>(VariableGroupBean.class, beanInitializer, factory, this);
        this.variableRefs = new ReferenceSetImpl<VariableBean>(VariableBean.class, beanInitializer, factory, this);
    }

    @Override
    public boolean isSetConcept() {
        return this.conceptRef.isSet();
    }

    @Override
    public void setConcept(ConceptBean concept) {
        this.conceptRef.setReferenceTo(concept);
    }

    @Override
    public ConceptBean getConcept() {
        try {
            // A failure to resolve the concept surfaces as a RuntimeException wrapping the
            // ResolverException.
            return this.conceptRef.getReferredObject();
        } catch (ResolverException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public String getConceptUrn() {
        // Gives the stored URN without resolving the concept, so it needs no try.
        return this.conceptRef.getUrn();
    }

    @Override
    public CodeValueBeanImpl getGroupType() {
        // Returns the held instance, so edits made through it act on this group's own group type.
        return this.groupType;
    }

    @Override
    public ReferenceSetImpl<UniverseBean> getUniverseList() {
        return this.universeRefs;
    }

    @Override
    public ReferenceSetImpl<VariableGroupBean> getVariableGroupList() {
        return this.variableGroupRefs;
    }

    @Override
    public ReferenceSetImpl<VariableBean> getVariableList() {
        return this.variableRefs;
    }

    @Override
    protected void doChangeReference(IdentifiableBean current, IdentifiableBean another) {
        // Both beans must be of the same type, and current must be referred to; anything else is
        // ignored.
        if ((current instanceof ConceptBean) && (another instanceof ConceptBean)) {
            if (this.conceptRef.isReferring((ConceptBean) current))
                this.conceptRef.setReferenceTo((ConceptBean) another);
        } else if ((current instanceof UniverseBean) && (another instanceof UniverseBean)) {
            // A set has no in-place replace, so the old universe is removed and the new one added;
            // as the set keeps insertion order, replacing u1 in [u1,u2] with u3 gives [u2,u3].
            if (this.universeRefs.contains((UniverseBean) current)) {
                this.universeRefs.remove((UniverseBean) current);
                this.universeRefs.add((UniverseBean) another);
            }
        } else if ((current instanceof VariableGroupBean) && (another instanceof VariableGroupBean)) {
            // Same remove-then-add swap for member groups; the replacement joins at the end of the
            // set.
            if (this.variableGroupRefs.contains((VariableGroupBean) current)) {
                this.variableGroupRefs.remove((VariableGroupBean) current);
                this.variableGroupRefs.add((VariableGroupBean) another);
            }
        } else if ((current instanceof VariableBean) && (another instanceof VariableBean)) {
            // Same remove-then-add swap for member variables, which also moves the replacement to
            // the end of the set.
            if (this.variableRefs.contains((VariableBean) current)) {
                this.variableRefs.remove((VariableBean) current);
                this.variableRefs.add((VariableBean) another);
            }
        }
    }

    @Override
    protected void doRemoveReference(IdentifiableBean toRemove) {
        if (toRemove instanceof ConceptBean) {
            // Only the referred concept is unset; any other concept is ignored.
            if (this.conceptRef.isReferring((ConceptBean) toRemove))
                this.conceptRef.unset();
        } else if (toRemove instanceof UniverseBean) {
            // Each set is checked with contains before remove, so a bean of the right type that is
            // not held changes nothing.
            if (this.universeRefs.contains((UniverseBean) toRemove))
                this.universeRefs.remove((UniverseBean) toRemove);
        } else if (toRemove instanceof VariableGroupBean) {
            if (this.variableGroupRefs.contains((VariableGroupBean) toRemove))
                this.variableGroupRefs.remove((VariableGroupBean) toRemove);
        } else if (toRemove instanceof VariableBean) {
            if (this.variableRefs.contains((VariableBean) toRemove))
                this.variableRefs.remove((VariableBean) toRemove);
        }
    }

    @Override
    public DdiClass getDdiClass() {
        return DdiClass.VariableGroup;
    }

    /**
     * Reports the VariableGroupBean interface, not this implementation class.
     */
    @Override
    public Class<? extends IdentifiableBean> getBeanType() {
        return VariableGroupBean.class;
    }
}
