/*
 * Lists each DDI 3.1 class the beans use and ties it to its kind from DdiClassType. URN parsing
 * looks a class up by its constant name with valueOf and then checks getType, so both the spelling
 * and the kind matter: only Maintainable classes may open a URN. Each bean reports its constant
 * through getDdiClass, and URNBuilder writes the constant name into new URNs. Renaming a constant
 * therefore stops existing URN strings from parsing.
 */
package org.priledor.ddi_3_1.util;

import org.priledor.ddi.util.DdiClassType;

/**
 * The DDI 3.1 classes of the beans. The constant names are the class names used inside URNs.
 */
public enum DdiClass {
	/**
	 * Maintainable classes, the only ones URN.getURN accepts as the first class part, as in
	 * urn:ddi:default:Archive.a.1.0.0.
	 */
	Archive(DdiClassType.Maintainable),
	CategoryScheme(DdiClassType.Maintainable),
	CodeScheme(DdiClassType.Maintainable),
	ConceptScheme(DdiClassType.Maintainable),
	ConceptualComponent(DdiClassType.Maintainable),
	ControlConstructScheme(DdiClassType.Maintainable),
	DataCollection(DdiClassType.Maintainable),
	Group(DdiClassType.Maintainable),
	InterviewerInstructionScheme(DdiClassType.Maintainable),
	LogicalProduct(DdiClassType.Maintainable),
	OrganizationScheme(DdiClassType.Maintainable),
	PhysicalDataProduct(DdiClassType.Maintainable),
	PhysicalInstance(DdiClassType.Maintainable),
	PhysicalStructureScheme(DdiClassType.Maintainable),
	QuestionScheme(DdiClassType.Maintainable),
	RecordLayoutScheme(DdiClassType.Maintainable),
	StudyUnit(DdiClassType.Maintainable),
	UniverseScheme(DdiClassType.Maintainable),
	VariableScheme(DdiClassType.Maintainable),

	/**
	 * Versionable classes, written as the item part after a maintainable, as in
	 * Archive.a.1.0.0:Variable.b.2, where 2 becomes the item's own version.
	 */
	Category(DdiClassType.Versionable),
	Concept(DdiClassType.Versionable),
	ConceptGroup(DdiClassType.Versionable),
	ControlConstruct(DdiClassType.Versionable),
	DataRelationship(DdiClassType.Versionable),
	Individual(DdiClassType.Versionable),
	Instruction(DdiClassType.Versionable),
	Instrument(DdiClassType.Versionable),
	Methodology(DdiClassType.Versionable),
	Organization(DdiClassType.Versionable),
	PhysicalStructure(DdiClassType.Versionable),
	QuestionConstruct(DdiClassType.Versionable),
	QuestionItem(DdiClassType.Versionable),
	RecordLayout(DdiClassType.Versionable),
	Sequence(DdiClassType.Versionable),
	StatementItem(DdiClassType.Versionable),
	SubGroup(DdiClassType.Versionable),
	Universe(DdiClassType.Versionable),
	Variable(DdiClassType.Versionable),
	VariableGroup(DdiClassType.Versionable),

	/**
	 * Identifiable classes such as Note and Software. buildNewIdentifiableUrn writes items without
	 * a version, so URN.getVersion falls back to the maintainable's.
	 */
	Code(DdiClassType.Identifiable),
	Coding(DdiClassType.Identifiable),
	CollectionEvent(DdiClassType.Identifiable),
	DataFileIdentification(DdiClassType.Identifiable),
	GrossFileStructure(DdiClassType.Identifiable),
	GrossRecordStructure(DdiClassType.Identifiable),
	Location(DdiClassType.Identifiable),
	LogicalRecord(DdiClassType.Identifiable),
	Note(DdiClassType.Identifiable),
	OtherMaterial(DdiClassType.Identifiable),
	PhysicalRecordSegment(DdiClassType.Identifiable),
	Processing(DdiClassType.Identifiable),
	RecordRelationship(DdiClassType.Identifiable),
	Software(DdiClassType.Identifiable);

	/**
	 * Fixed per constant when the enum loads; each listed constant passes a non-null kind.
	 */
	private final DdiClassType type;

	private DdiClass(DdiClassType type) {
		this.type = type;
	}

	public DdiClassType getType() {
		return type;
	}
}
