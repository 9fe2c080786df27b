/*
 * Builds concrete bean objects from a requested bean interface or implementation class.
 * findImplementationClass first looks the class up in beanIntf2BeanImplMap, which the constructor
 * fills; if there is no entry, it accepts a concrete subclass of AbstractIdentifiableBeanImpl as
 * it is. getUrn then picks or builds the URN, and doConstructImplementation calls the class's
 * public four-argument constructor by reflection. The URN builder and the bean factory are fields
 * that can each be set once, and both must be set before any constructImplementation call. The URN
 * builder is dereferenced in URN handling, and the factory is handed to every new bean.
 */
package org.priledor.beans.ddi.lifecycle.factory.impl;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

import org.priledor.beans.IdentifiableBean;
import org.priledor.beans.ddi.lifecycle.DdiBeans;
import org.priledor.beans.ddi.lifecycle.archive.ArchiveBean;
import org.priledor.beans.ddi.lifecycle.archive.IndividualBean;
import org.priledor.beans.ddi.lifecycle.archive.LocationBean;
import org.priledor.beans.ddi.lifecycle.archive.OrganizationBean;
import org.priledor.beans.ddi.lifecycle.archive.OrganizationSchemeBean;
import org.priledor.beans.ddi.lifecycle.archive.impl.ArchiveBeanImpl;
import org.priledor.beans.ddi.lifecycle.archive.impl.IndividualBeanImpl;
import org.priledor.beans.ddi.lifecycle.archive.impl.LocationBeanImpl;
import org.priledor.beans.ddi.lifecycle.archive.impl.OrganizationBeanImpl;
import org.priledor.beans.ddi.lifecycle.archive.impl.OrganizationSchemeBeanImpl;
import org.priledor.beans.ddi.lifecycle.conceptualcomponent.ConceptBean;
import org.priledor.beans.ddi.lifecycle.conceptualcomponent.ConceptGroupBean;
import org.priledor.beans.ddi.lifecycle.conceptualcomponent.ConceptSchemeBean;
import org.priledor.beans.ddi.lifecycle.conceptualcomponent.ConceptualComponentBean;
import org.priledor.beans.ddi.lifecycle.conceptualcomponent.UniverseBean;
import org.priledor.beans.ddi.lifecycle.conceptualcomponent.UniverseSchemeBean;
import org.priledor.beans.ddi.lifecycle.conceptualcomponent.impl.ConceptBeanImpl;
import org.priledor.beans.ddi.lifecycle.conceptualcomponent.impl.ConceptGroupBeanImpl;
import org.priledor.beans.ddi.lifecycle.conceptualcomponent.impl.ConceptSchemeBeanImpl;
import org.priledor.beans.ddi.lifecycle.conceptualcomponent.impl.ConceptualComponentBeanImpl;
import org.priledor.beans.ddi.lifecycle.conceptualcomponent.impl.UniverseBeanImpl;
import org.priledor.beans.ddi.lifecycle.conceptualcomponent.impl.UniverseSchemeBeanImpl;
import org.priledor.beans.ddi.lifecycle.datacollection.CodingBean;
import org.priledor.beans.ddi.lifecycle.datacollection.CollectionEventBean;
import org.priledor.beans.ddi.lifecycle.datacollection.ConstructSequenceBean;
import org.priledor.beans.ddi.lifecycle.datacollection.ControlConstructBean;
import org.priledor.beans.ddi.lifecycle.datacollection.ControlConstructSchemeBean;
import org.priledor.beans.ddi.lifecycle.datacollection.DataCollectionBean;
import org.priledor.beans.ddi.lifecycle.datacollection.InstructionBean;
import org.priledor.beans.ddi.lifecycle.datacollection.InstrumentBean;
import org.priledor.beans.ddi.lifecycle.datacollection.InterviewerInstructionSchemeBean;
import org.priledor.beans.ddi.lifecycle.datacollection.MethodologyBean;
import org.priledor.beans.ddi.lifecycle.datacollection.ProcessingBean;
import org.priledor.beans.ddi.lifecycle.datacollection.QuestionBlockBean;
import org.priledor.beans.ddi.lifecycle.datacollection.QuestionConstructBean;
import org.priledor.beans.ddi.lifecycle.datacollection.QuestionItemBean;
import org.priledor.beans.ddi.lifecycle.datacollection.QuestionSchemeBean;
import org.priledor.beans.ddi.lifecycle.datacollection.SequenceBean;
import org.priledor.beans.ddi.lifecycle.datacollection.StatementItemBean;
import org.priledor.beans.ddi.lifecycle.datacollection.impl.CodingBeanImpl;
import org.priledor.beans.ddi.lifecycle.datacollection.impl.CollectionEventBeanImpl;
import org.priledor.beans.ddi.lifecycle.datacollection.impl.ConstructSequenceBeanImpl;
import org.priledor.beans.ddi.lifecycle.datacollection.impl.ControlConstructBeanImpl;
import org.priledor.beans.ddi.lifecycle.datacollection.impl.ControlConstructSchemeBeanImpl;
import org.priledor.beans.ddi.lifecycle.datacollection.impl.DataCollectionBeanImpl;
import org.priledor.beans.ddi.lifecycle.datacollection.impl.InstructionBeanImpl;
import org.priledor.beans.ddi.lifecycle.datacollection.impl.InstrumentBeanImpl;
import org.priledor.beans.ddi.lifecycle.datacollection.impl.InterviewerInstructionSchemeBeanImpl;
import org.priledor.beans.ddi.lifecycle.datacollection.impl.MethodologyBeanImpl;
import org.priledor.beans.ddi.lifecycle.datacollection.impl.ProcessingBeanImpl;
import org.priledor.beans.ddi.lifecycle.datacollection.impl.QuestionBlockBeanImpl;
import org.priledor.beans.ddi.lifecycle.datacollection.impl.QuestionConstructBeanImpl;
import org.priledor.beans.ddi.lifecycle.datacollection.impl.QuestionItemBeanImpl;
import org.priledor.beans.ddi.lifecycle.datacollection.impl.QuestionSchemeBeanImpl;
import org.priledor.beans.ddi.lifecycle.datacollection.impl.SequenceBeanImpl;
import org.priledor.beans.ddi.lifecycle.datacollection.impl.StatementItemBeanImpl;
import org.priledor.beans.ddi.lifecycle.factory.DdiBeanFactory;
import org.priledor.beans.ddi.lifecycle.factory.DdiBeanImplementationConstructor;
import org.priledor.beans.ddi.lifecycle.group.GroupBean;
import org.priledor.beans.ddi.lifecycle.group.SubGroupBean;
import org.priledor.beans.ddi.lifecycle.group.impl.GroupBeanImpl;
import org.priledor.beans.ddi.lifecycle.group.impl.SubGroupBeanImpl;
import org.priledor.beans.ddi.lifecycle.logicalproduct.CategoryBean;
import org.priledor.beans.ddi.lifecycle.logicalproduct.CategorySchemeBean;
import org.priledor.beans.ddi.lifecycle.logicalproduct.CodeSchemeBean;
import org.priledor.beans.ddi.lifecycle.logicalproduct.DataRelationshipBean;
import org.priledor.beans.ddi.lifecycle.logicalproduct.LogicalProductBean;
import org.priledor.beans.ddi.lifecycle.logicalproduct.LogicalRecordBean;
import org.priledor.beans.ddi.lifecycle.logicalproduct.RecordRelationshipBean;
import org.priledor.beans.ddi.lifecycle.logicalproduct.VariableBean;
import org.priledor.beans.ddi.lifecycle.logicalproduct.VariableGroupBean;
import org.priledor.beans.ddi.lifecycle.logicalproduct.VariableSchemeBean;
import org.priledor.beans.ddi.lifecycle.logicalproduct.impl.CategoryBeanImpl;
import org.priledor.beans.ddi.lifecycle.logicalproduct.impl.CategorySchemeBeanImpl;
import org.priledor.beans.ddi.lifecycle.logicalproduct.impl.CodeSchemeBeanImpl;
import org.priledor.beans.ddi.lifecycle.logicalproduct.impl.DataRelationshipBeanImpl;
import org.priledor.beans.ddi.lifecycle.logicalproduct.impl.LogicalProductBeanImpl;
import org.priledor.beans.ddi.lifecycle.logicalproduct.impl.LogicalRecordBeanImpl;
import org.priledor.beans.ddi.lifecycle.logicalproduct.impl.RecordRelationshipBeanImpl;
import org.priledor.beans.ddi.lifecycle.logicalproduct.impl.VariableBeanImpl;
import org.priledor.beans.ddi.lifecycle.logicalproduct.impl.VariableGroupBeanImpl;
import org.priledor.beans.ddi.lifecycle.logicalproduct.impl.VariableSchemeBeanImpl;
import org.priledor.beans.ddi.lifecycle.physicaldataproduct.GrossRecordStructureBean;
import org.priledor.beans.ddi.lifecycle.physicaldataproduct.PhysicalDataProductBean;
import org.priledor.beans.ddi.lifecycle.physicaldataproduct.PhysicalRecordSegmentBean;
import org.priledor.beans.ddi.lifecycle.physicaldataproduct.PhysicalStructureBean;
import org.priledor.beans.ddi.lifecycle.physicaldataproduct.PhysicalStructureSchemeBean;
import org.priledor.beans.ddi.lifecycle.physicaldataproduct.RecordLayoutBean;
import org.priledor.beans.ddi.lifecycle.physicaldataproduct.RecordLayoutSchemeBean;
import org.priledor.beans.ddi.lifecycle.physicaldataproduct.impl.GrossRecordStructureBeanImpl;
import org.priledor.beans.ddi.lifecycle.physicaldataproduct.impl.PhysicalDataProductBeanImpl;
import org.priledor.beans.ddi.lifecycle.physicaldataproduct.impl.PhysicalRecordSegmentBeanImpl;
import org.priledor.beans.ddi.lifecycle.physicaldataproduct.impl.PhysicalStructureBeanImpl;
import org.priledor.beans.ddi.lifecycle.physicaldataproduct.impl.PhysicalStructureSchemeBeanImpl;
import org.priledor.beans.ddi.lifecycle.physicaldataproduct.impl.RecordLayoutBeanImpl;
import org.priledor.beans.ddi.lifecycle.physicaldataproduct.impl.RecordLayoutSchemeBeanImpl;
import org.priledor.beans.ddi.lifecycle.physicalinstance.DataFileIdentificationBean;
import org.priledor.beans.ddi.lifecycle.physicalinstance.GrossFileStructureBean;
import org.priledor.beans.ddi.lifecycle.physicalinstance.PhysicalInstanceBean;
import org.priledor.beans.ddi.lifecycle.physicalinstance.impl.DataFileIdentificationBeanImpl;
import org.priledor.beans.ddi.lifecycle.physicalinstance.impl.GrossFileStructureBeanImpl;
import org.priledor.beans.ddi.lifecycle.physicalinstance.impl.PhysicalInstanceBeanImpl;
import org.priledor.beans.ddi.lifecycle.reusable.NoteBean;
import org.priledor.beans.ddi.lifecycle.reusable.OtherMaterialBean;
import org.priledor.beans.ddi.lifecycle.reusable.SoftwareBean;
import org.priledor.beans.ddi.lifecycle.reusable.impl.AbstractIdentifiableBeanImpl;
import org.priledor.beans.ddi.lifecycle.reusable.impl.NoteBeanImpl;
import org.priledor.beans.ddi.lifecycle.reusable.impl.OtherMaterialBeanImpl;
import org.priledor.beans.ddi.lifecycle.reusable.impl.SoftwareBeanImpl;
import org.priledor.beans.ddi.lifecycle.studyunit.StudyUnitBean;
import org.priledor.beans.ddi.lifecycle.studyunit.impl.StudyUnitBeanImpl;
import org.priledor.beans.impl.IdentifiableBeanImpl;
import org.priledor.beans.impl.MutableBeanInitializer;
import org.priledor.ddi.util.DdiClassType;
import org.priledor.ddi_3_1.util.DdiClass;
import org.priledor.ddi_3_1.util.URN;
import org.priledor.ddi_3_1.util.URNBuilder;

/**
 *
 * Construct the implementations for the various ddi beans interfaces.
 *
 */
public class DdiBeanImplementationConstructorImpl implements DdiBeanImplementationConstructor {

    /**
     * Set only through setUrnBuilder. Both getUrn and the agency/version overload call it
     * directly, so using either while this is still null throws a NullPointerException.
     */
    private URNBuilder urnBuilder;
    /**
     * Passed to every constructed bean twice: once as its MutableBeanInitializer and once as its
     * DdiBeanFactory. While it is unset, beans are built with null in both places.
     */
    private DdiBeanFactory beanFactory;

    /*
     * This must contain one mapping for each of the Bean interfaces
     * so that the correct constructor can be called.
     */
    protected Map<Class<? extends IdentifiableBean>,
        Class<? extends AbstractIdentifiableBeanImpl>> beanIntf2BeanImplMap;

    /**
     * The map is created and filled eagerly, so lookups need no lazy checks. A subclass that
     * overrides populateBeanInterface2ImplementationMap will have that override run from here,
     * before the subclass's own field initializers have run.
     */
    public DdiBeanImplementationConstructorImpl() {
        beanIntf2BeanImplMap =
            new HashMap<Class<? extends IdentifiableBean>,
            Class<? extends AbstractIdentifiableBeanImpl>>();

        // This must come after the map is assigned, because populating calls put on the field and
        // would fail on null.
        populateBeanInterface2ImplementationMap();
    }

    /**
     * This is a one-shot setter: a second non-null assignment throws. Passing null leaves the
     * field unset, so a later call can still set it.
     */
    public void setUrnBuilder(URNBuilder urnBuilder) {
        if (this.urnBuilder != null) {
            throw new RuntimeException("URN builder is already set.");
        }

        this.urnBuilder = urnBuilder;
    }

    /**
     * This follows the same one-shot rule as setUrnBuilder. Once a factory is stored, any attempt
     * to replace it throws a RuntimeException.
     */
    public void setDdiBeanFactory(DdiBeanFactory beanFactory) {
        if (this.beanFactory != null) {
            throw new RuntimeException("DdiBeanFactory is already set.");
        }

        this.beanFactory = beanFactory;
    }

    /**
     * Constructs an implementation of the bean given as a parameter using a
     * system generated unique URN.
     *
     * @param beanClass
     *            - the interface or implementation class of the requested bean
     * @return - the implementation of the bean class given.
     */
    public IdentifiableBeanImpl constructImplementation(
            Class<? extends IdentifiableBean> beanClass) {
        // A null URN only works for maintainable DDI classes, where getUrn generates a fresh URN.
        // For any other class, getUrn throws "Cannot create URN".
        return constructImplementation(beanClass, null);
    }

    /**
     * Constructs an implementation of the bean given as a parameter using a user
     * defined URN. For a maintainable bean whose URN is of another DDI class, a new
     * URN with the same agency and version is built.
     *
     * @param beanClass - the interface or implementation class of the requested bean
     * @param urn - The URN associated with this object.
     * @return - the implementation of the bean
     */
    @Override
    public IdentifiableBeanImpl constructImplementation(
            Class<? extends IdentifiableBean> beanClass, String urn) {
        // The URN is resolved before the implementation class is looked up. An unknown bean class
        // therefore reaches DdiBeans.getDdiClass before findImplementationClass can report it.
        URN urnObj = getUrn(beanClass, urn);
        return doConstructImplementation(beanClass, urnObj);
    }

    /**
     * Constructs an implementation of the bean given as a parameter using the agency
     * and version given.
     *
     * @param beanClass - the interface or implementation class
     *  of the requested bean
     * @param agency - the agency of the maintainable bean
     * @param version - the version of the maintainable bean
     * @return - the implementation of the bean
     */
    @Override
    public IdentifiableBeanImpl constructImplementation(
            Class<? extends IdentifiableBean> beanClass, String agency, String version) {
        // Any URN context is ignored here, and a new maintainable URN is always built from the
        // class's DdiClass plus the caller's agency and version.
        DdiClass requiredDdiClass = DdiBeans.getDdiClass((Class) beanClass);
        String urnStr = urnBuilder.buildNewMaintainableUrn(requiredDdiClass, agency, version);
        // The builder returns a string, which URN.getURN turns back into the URN object the bean
        // constructor expects.
        return doConstructImplementation(beanClass, URN.getURN(urnStr));
    }

    /**
     * This is public, so callers holding a ready URN can skip getUrn entirely. That means no
     * agency/version rewriting and no builder call; the URN object is passed through to the bean
     * unchanged.
     */
    public IdentifiableBeanImpl doConstructImplementation(Class<? extends IdentifiableBean> beanClass,
            URN urnObj) {

        // This throws a RuntimeException if the class is neither mapped nor a concrete
        // implementation, so no reflection is attempted for unknown types.
        Class<? extends IdentifiableBeanImpl> implClass = findImplementationClass(beanClass);
        Constructor<? extends IdentifiableBeanImpl> constructor;

        try {
            // getConstructor matches only public constructors whose declared parameters are
            // exactly these four types. For example, a constructor taking primitive boolean
            // instead of Boolean is not found, and that surfaces as a wrapped
            // NoSuchMethodException.
            constructor = implClass.getConstructor(Boolean.class, URN.class,
                    MutableBeanInitializer.class, DdiBeanFactory.class);
        } catch (SecurityException e) {
            // Reflection's checked exceptions are rethrown unchecked, so callers of
            // constructImplementation do not have to declare them. The original exception is kept
            // as the cause.
            throw new RuntimeException(e);
        } catch (NoSuchMethodException e) {
            throw new RuntimeException(e);
        }

        IdentifiableBeanImpl idBean;
        try {
            // The literal true is autoboxed to Boolean. beanFactory fills both the
            // MutableBeanInitializer and the DdiBeanFactory parameters, so a non-null factory must
            // also implement MutableBeanInitializer, or newInstance throws
            // IllegalArgumentException.
            idBean = constructor.newInstance(true, urnObj, beanFactory, beanFactory);
        } catch (IllegalArgumentException e) {
            throw new RuntimeException(e);
        } catch (InstantiationException e) {
            throw new RuntimeException(e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        } catch (InvocationTargetException e) {
            // An exception thrown inside the bean's constructor arrives as
            // InvocationTargetException and is wrapped again here. The real failure is therefore
            // the cause of the cause.
            throw new RuntimeException(e);
        }
        return idBean;
    }

    /**
     * Finds the implementation class for the requested class.
     */
    @SuppressWarnings("unchecked")
    public Class<? extends IdentifiableBeanImpl> findImplementationClass(
            Class<? extends IdentifiableBean> requestedClass) {

        Class<? extends IdentifiableBeanImpl> implClass;
        // The map's value type names AbstractIdentifiableBeanImpl subclasses, so the value is cast
        // through raw Class to the IdentifiableBeanImpl return type. The lookup is by exact key: a
        // subinterface of a mapped interface is not found here.
        implClass = (Class<? extends IdentifiableBeanImpl>) (Class) beanIntf2BeanImplMap.get(requestedClass);
        // A mapped entry always wins, even when the requested class is itself a concrete
        // implementation that would pass the check below.
        if (implClass != null) {
            return implClass;
        }

        // This is the fallback for callers that pass an implementation class. For example,
        // ArchiveBeanImpl.class is a map value but not a key, so it reaches here and is returned
        // as is if it is a non-abstract subclass of AbstractIdentifiableBeanImpl. Interfaces count
        // as abstract under Modifier, so they are never returned by this branch.
        if (AbstractIdentifiableBeanImpl.class.isAssignableFrom(requestedClass) &&
                !Modifier.isAbstract(requestedClass.getModifiers())) {
            return (Class<? extends IdentifiableBeanImpl>) requestedClass;
        }
        // This is reached by an unmapped interface, an abstract class, or a class outside the
        // AbstractIdentifiableBeanImpl hierarchy.
        throw new RuntimeException(
                "Could not find the implementation class for the bean class : " +
                        requestedClass.getName());
    }

    /**
     * The given URN is handled by the DdiClass type of the bean class. Maintainable classes get a
     * URN of their own class in every case. Identifiable classes need a caller URN, which is
     * passed to the builder.
     */
    protected URN getUrn(Class<? extends IdentifiableBean> beanClass, String urn) {
        DdiClass requiredDdiClass = DdiBeans.getDdiClass((Class) beanClass);

        // Only Maintainable classes get branching here. Every other DdiClassType falls through to
        // the identifiable handling below.
        if (requiredDdiClass.getType() == DdiClassType.Maintainable ) {
            if (urn != null) {
                URN urnObj = URN.getURN(urn);
                // Identity comparison of DdiClass values: if the given URN already names the
                // required class, it is reused without calling the builder.
                if (requiredDdiClass == urnObj.getDDIClass()) {
                    return urnObj;
                }

                // A maintainable URN of another class contributes only its agency and version. For
                // example, a StudyUnit request given a URN of another DDI class with agency A and
                // version 1 gets a new StudyUnit URN with agency A and version 1.
                String agency = urnObj.getAgency();
                String version = urnObj.getVersion();
                String urnStr = urnBuilder.buildNewMaintainableUrn(requiredDdiClass, agency, version);
                return URN.getURN(urnStr);
            }

            // With no URN given, the builder alone chooses the agency, version and identity for
            // the new maintainable URN.
            String urnStr = urnBuilder.buildNewMaintainableUrn(requiredDdiClass);
            return URN.getURN(urnStr);

        }

        if (urn != null) {
            // The caller's URN string goes whole to buildNewIdentifiableUrn together with the
            // required class. How the result is formed depends on the builder, and the result is
            // parsed again by URN.getURN.
            String identifiableUrnStr = urnBuilder.buildNewIdentifiableUrn(requiredDdiClass, urn);
            return URN.getURN(identifiableUrnStr);
        }

        // A non-maintainable bean with a null URN has no source of identity, so construction stops
        // here before any reflection.
        throw new RuntimeException("Cannot create URN for " + beanClass);
    }

    /**
     * Populate the map that maps the bean interface class to the class that
     * should implement it.
     */
    protected void populateBeanInterface2ImplementationMap() {
        // Each put adds one interface-to-implementation pair. Because HashMap.put replaces
        // existing values, a repeated key keeps its last value, and a subclass override that calls
        // super and then puts a key replaces that key's implementation.
        beanIntf2BeanImplMap.put(StudyUnitBean.class, StudyUnitBeanImpl.class);

        // These are the archive-area interfaces. SoftwareBean and OtherMaterialBean, from the
        // reusable package, are grouped here too.
        beanIntf2BeanImplMap.put(ArchiveBean.class, ArchiveBeanImpl.class);
        beanIntf2BeanImplMap.put(LocationBean.class, LocationBeanImpl.class);
        beanIntf2BeanImplMap.put(OrganizationSchemeBean.class,
                OrganizationSchemeBeanImpl.class);
        beanIntf2BeanImplMap.put(OrganizationBean.class, OrganizationBeanImpl.class);
        beanIntf2BeanImplMap.put(IndividualBean.class, IndividualBeanImpl.class);
        beanIntf2BeanImplMap.put(SoftwareBean.class, SoftwareBeanImpl.class);
        beanIntf2BeanImplMap.put(OtherMaterialBean.class, OtherMaterialBeanImpl.class);

        // These are the conceptual component interfaces. Without its entry, a request for
        // UniverseBean or ConceptBean would fail, because an interface never passes the
        // concrete-class fallback.
        beanIntf2BeanImplMap.put(ConceptualComponentBean.class,
                ConceptualComponentBeanImpl.class);
        beanIntf2BeanImplMap.put(UniverseSchemeBean.class, UniverseSchemeBeanImpl.class);
        beanIntf2BeanImplMap.put(UniverseBean.class, UniverseBeanImpl.class);
        beanIntf2BeanImplMap.put(ConceptSchemeBean.class, ConceptSchemeBeanImpl.class);
        beanIntf2BeanImplMap.put(ConceptBean.class, ConceptBeanImpl.class);
        beanIntf2BeanImplMap.put(ConceptGroupBean.class, ConceptGroupBeanImpl.class);

        // These are the logical product interfaces. CategorySchemeBean, CategoryBean and
        // CodeSchemeBean, imported from the same package, are mapped separately further down.
        beanIntf2BeanImplMap.put(LogicalProductBean.class, LogicalProductBeanImpl.class);
        beanIntf2BeanImplMap.put(VariableSchemeBean.class, VariableSchemeBeanImpl.class);
        beanIntf2BeanImplMap.put(VariableBean.class, VariableBeanImpl.class);
        beanIntf2BeanImplMap.put(VariableGroupBean.class, VariableGroupBeanImpl.class);
        beanIntf2BeanImplMap.put(DataRelationshipBean.class,
                DataRelationshipBeanImpl.class);
        beanIntf2BeanImplMap.put(RecordRelationshipBean.class,
                RecordRelationshipBeanImpl.class);
        beanIntf2BeanImplMap.put(LogicalRecordBean.class, LogicalRecordBeanImpl.class);

        // These are the data collection interfaces; the mappings continue through to
        // InstructionBean. Each value needs the public four-argument constructor that
        // doConstructImplementation looks up, or construction fails at runtime rather than at
        // compile time.
        beanIntf2BeanImplMap.put(DataCollectionBean.class, DataCollectionBeanImpl.class);
        beanIntf2BeanImplMap.put(MethodologyBean.class, MethodologyBeanImpl.class);
        beanIntf2BeanImplMap.put(InstrumentBean.class, InstrumentBeanImpl.class);

        beanIntf2BeanImplMap.put(QuestionSchemeBean.class, QuestionSchemeBeanImpl.class);
        beanIntf2BeanImplMap.put(QuestionItemBean.class, QuestionItemBeanImpl.class);
        beanIntf2BeanImplMap.put(ControlConstructSchemeBean.class,
                ControlConstructSchemeBeanImpl.class);
        beanIntf2BeanImplMap.put(QuestionConstructBean.class, QuestionConstructBeanImpl.class);
        beanIntf2BeanImplMap.put(ConstructSequenceBean.class, ConstructSequenceBeanImpl.class);
        beanIntf2BeanImplMap.put(QuestionBlockBean.class, QuestionBlockBeanImpl.class);
        beanIntf2BeanImplMap.put(StatementItemBean.class, StatementItemBeanImpl.class);

        // ControlConstructBean is mapped directly to ControlConstructBeanImpl. A request for an
        // unmapped subinterface of it would still fail, because lookup is by exact key.
        beanIntf2BeanImplMap.put(CollectionEventBean.class, CollectionEventBeanImpl.class);
        beanIntf2BeanImplMap.put(ProcessingBean.class, ProcessingBeanImpl.class);
        beanIntf2BeanImplMap.put(CodingBean.class, CodingBeanImpl.class);
        beanIntf2BeanImplMap.put(SequenceBean.class, SequenceBeanImpl.class);
        beanIntf2BeanImplMap.put(ControlConstructBean.class, ControlConstructBeanImpl.class);
        beanIntf2BeanImplMap.put(InterviewerInstructionSchemeBean.class,
                InterviewerInstructionSchemeBeanImpl.class);
        beanIntf2BeanImplMap.put(InstructionBean.class, InstructionBeanImpl.class);

        // These are the category and code scheme interfaces from the logical product package.
        beanIntf2BeanImplMap.put(CategorySchemeBean.class, CategorySchemeBeanImpl.class);
        beanIntf2BeanImplMap.put(CategoryBean.class, CategoryBeanImpl.class);
        beanIntf2BeanImplMap.put(CodeSchemeBean.class, CodeSchemeBeanImpl.class);

        // These map the physical instance and physical data product interfaces. The entries mix
        // both packages, so the map's order has no meaning: HashMap keeps no insertion order.
        beanIntf2BeanImplMap.put(GrossFileStructureBean.class,
                GrossFileStructureBeanImpl.class);
        beanIntf2BeanImplMap.put(PhysicalRecordSegmentBean.class,
                PhysicalRecordSegmentBeanImpl.class);
        beanIntf2BeanImplMap.put(DataFileIdentificationBean.class,
                DataFileIdentificationBeanImpl.class);
        beanIntf2BeanImplMap.put(PhysicalDataProductBean.class,
                PhysicalDataProductBeanImpl.class);
        beanIntf2BeanImplMap.put(PhysicalInstanceBean.class, PhysicalInstanceBeanImpl.class);

        // These are the record layout and physical structure interfaces from the physical data
        // product package.
        beanIntf2BeanImplMap.put(RecordLayoutSchemeBean.class,
               RecordLayoutSchemeBeanImpl.class);
        beanIntf2BeanImplMap.put(RecordLayoutBean.class, RecordLayoutBeanImpl.class);
        beanIntf2BeanImplMap.put(GrossRecordStructureBean.class,
                GrossRecordStructureBeanImpl.class);
        beanIntf2BeanImplMap.put(PhysicalStructureSchemeBean.class,
                PhysicalStructureSchemeBeanImpl.class);
        beanIntf2BeanImplMap.put(PhysicalStructureBean.class, PhysicalStructureBeanImpl.class);

        // NoteBean is the only reusable interface with its own mapping line outside the archive
        // group.
        beanIntf2BeanImplMap.put(NoteBean.class, NoteBeanImpl.class);

        // These are the last mappings. Any newly added bean interface needs a line here, or in an
        // override, otherwise findImplementationClass throws for it.
        beanIntf2BeanImplMap.put(GroupBean.class, GroupBeanImpl.class);
        beanIntf2BeanImplMap.put(SubGroupBean.class, SubGroupBeanImpl.class);
    }
}
