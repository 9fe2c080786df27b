/*
 * Checks data collection beans built through DdiBeanFactoryImpl in four areas. The first is the
 * shared behaviour of scheme item lists for three item kinds, run by one generic helper. The
 * second is the change events that come from nested question text. The third and fourth are the
 * referrer bookkeeping among control constructs, questions, instructions and statements, and among
 * processing operations, codings and organizations. Across the tests, a bean that refers to
 * another is listed among that target's referrers, changeReference moves the entry, and removing
 * the target from its scheme item list removes it from the referring lists.
 */
package org.priledor.beans.ddi.lifecycle.datacollection;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.priledor.beans.ddi.lifecycle.adt.SchemeItemList;
import org.priledor.beans.ddi.lifecycle.archive.OrganizationBean;
import org.priledor.beans.ddi.lifecycle.archive.OrganizationSchemeBean;
import org.priledor.beans.ddi.lifecycle.factory.impl.DdiBeanFactoryImpl;
import org.priledor.beans.ddi.lifecycle.physicaldataproduct.PhysicalStructureBean;
import org.priledor.beans.ddi.lifecycle.physicaldataproduct.PhysicalStructureSchemeBean;
import org.priledor.beans.ddi.lifecycle.reusable.CommandBean;
import org.priledor.beans.ddi.lifecycle.reusable.IdentifiableBean;
import org.priledor.beans.notification.IdentifiableChangeEvent;

/**
 * Data collection and the scheme item lists of question items, instructions and physical
 * structures, built through the bean factory.
 */
public class DataCollectionTest {

	/**
	 * One factory per test instance, shared with the helper so that resolve finds the items the
	 * helper created.
	 */
	private final DdiBeanFactoryImpl factory = new DdiBeanFactoryImpl();

	@Test
	public void schemeItemListsAddFindRemoveReorderAndResolve() throws Exception {
		// Each call passes the item class together with the list of a freshly built scheme, so the
		// three lists are checked in isolation.
		checkList(QuestionItemBean.class, factory.newInstance(QuestionSchemeBean.class, null).getQuestionList());
		checkList(InstructionBean.class,
				factory.newInstance(InterviewerInstructionSchemeBean.class, null).getInstructions());
		checkList(PhysicalStructureBean.class,
				factory.newInstance(PhysicalStructureSchemeBean.class, null).getPhysicalStructures());
	}

	/**
	 * The class argument is needed because generic types are erased at run time, and both
	 * isInstance and resolve need the runtime type of the items the list makes.
	 */
	private <B extends IdentifiableBean> void checkList(Class<B> beanClass, SchemeItemList<B> list) throws Exception {
		B a = list.addNew();
		B b = list.addNew();
		B c = list.addNew();
		assertTrue(beanClass.isInstance(a));
		assertArrayEquals(new Object[] { a, b, c }, list.toArray());
		assertTrue(list.contains(b));
		// moveBefore(c, a) turns a, b, c into c, a, b; moveAfter(c, b) turns that back into a, b,
		// c.
		list.moveBefore(c, a);
		assertArrayEquals(new Object[] { c, a, b }, list.toArray());
		list.moveAfter(c, b);
		assertArrayEquals(new Object[] { a, b, c }, list.toArray());
		assertSame(b, factory.resolve(beanClass, b.getUrn()));
		assertTrue(list.remove(b));
		assertFalse(list.contains(b));
		// getUrns follows list order, so after b is removed only the URNs of a and c remain, in
		// that order.
		assertArrayEquals(new String[] { a.getUrn(), c.getUrn() }, list.getUrns());
	}

	@Test
	public void questionTextEditsReachTheListenerAsUpdatesOfTheQuestion() {
		List<IdentifiableChangeEvent> events = new ArrayList<IdentifiableChangeEvent>();
		factory.setChangeListener(events::add);
		// The creation events from the scheme and the question are cleared so that only the text
		// edits are checked.
		QuestionItemBean question = factory.newInstance(QuestionSchemeBean.class, null).getQuestionList().addNew();
		events.clear();

		// getBean("de") returns the same object on a second call, as the assertSame below checks,
		// so edits made through the first handle are seen through the second.
		DynamicTextBean text = question.getQuestionText().getBean("de");
		// The XHTML content sits several levels down, in the first text of the dynamic text. Every
		// event from these edits is expected to name the question, the identifiable bean that owns
		// the text.
		text.getText().getFirst().getText().setXhtmlContent("Wie alt sind Sie?");
		text.setTranslated(true);

		DynamicTextBean again = question.getQuestionText().getBean("de");
		assertSame(text, again);
		assertEquals("Wie alt sind Sie?", again.getText().getFirst().getText().getXhtmlContent());
		assertTrue(again.getTranslated());
		// getTranslatable is expected to be true even though it was never set here.
		assertTrue(again.getTranslatable());
		assertFalse(events.isEmpty());
		for (IdentifiableChangeEvent event : events) {
			assertSame(question, event.getBean());
		}
	}

	@Test
	public void constructsBlocksAndSequencesFollowTheirReferences() {
		QuestionSchemeBean questions = factory.newInstance(QuestionSchemeBean.class, null);
		QuestionItemBean question = questions.getQuestionList().addNew();
		QuestionItemBean otherQuestion = questions.getQuestionList().addNew();
		InterviewerInstructionSchemeBean instructions = factory.newInstance(InterviewerInstructionSchemeBean.class, null);
		InstructionBean instruction = instructions.getInstructions().addNew();
		InstructionBean otherInstruction = instructions.getInstructions().addNew();

		ControlConstructSchemeBean scheme = factory.newInstance(ControlConstructSchemeBean.class, null);
		QuestionConstructBean construct = scheme.getQuestionConstructList().addNew();
		// The construct refers to a question and an instruction, and the block refers to the
		// construct and uses the statement as pretext. The sequence then refers to the block and
		// the statement, so the statement ends with two referrers.
		construct.setQuestion(question);
		construct.getInterviewInstructionList().add(instruction);
		StatementItemBean statement = scheme.getStatementItemList().addNew();
		statement.getDisplayText().getBean("en").getText().getFirst().getText().setXhtmlContent("Welcome");
		QuestionBlockBean block = scheme.getQuestionBlockList().addNew();
		block.setQuestionConstruct(construct);
		block.getPretextList().add(statement);
		ConstructSequenceBean sequence = scheme.getConstructSequenceList().addNew();
		sequence.getControlConstructList().add(block);
		sequence.getControlConstructList().add(statement);

		assertSame(question, construct.getQuestion());
		// A block's control constructs list the pretext statement before the question construct.
		assertArrayEquals(new Object[] { statement, construct }, block.getControlConstructs());
		assertArrayEquals(new Object[] { block, statement }, sequence.getControlConstructs());
		// getSequences returns both the block and the sequence, in creation order.
		assertArrayEquals(new Object[] { block, sequence }, scheme.getSequences());
		assertTrue(Arrays.asList(question.getReferrers()).contains(construct));
		assertEquals(2, statement.getReferrers().length);

		// changeReference works alike on the single question reference and on the instruction
		// list.
		construct.changeReference(question, otherQuestion);
		construct.changeReference(instruction, otherInstruction);
		assertEquals(otherQuestion.getUrn(), construct.getQuestionUrn());
		assertEquals(0, question.getReferrers().length);
		assertArrayEquals(new Object[] { otherInstruction }, construct.getInterviewInstructionList().toArray());

		// Removing an item from its scheme drops it from every bean that refers to it.
		scheme.getStatementItemList().remove(statement);
		assertEquals(0, block.getPretextList().size());
		assertArrayEquals(new Object[] { block }, sequence.getControlConstructs());
		// Removing the construct also unsets the block's question construct. Because the pretext
		// was already emptied, the block is left with no control constructs.
		scheme.getQuestionConstructList().remove(construct);
		assertFalse(block.isSetQuestionConstruct());
		assertEquals(0, block.getControlConstructs().length);
	}

	@Test
	public void processingOperationsAndCodingsFollowTheirReferences() {
		DataCollectionBean dataCollection = factory.newInstance(DataCollectionBean.class, null);

		ProcessingBean processing = factory.newInstance(ProcessingBean.class, dataCollection.getUrn());
		OperationBean operation = processing.getControlOperationList().addNew();
		// An operation counts as set only once it has some content; an English description is
		// enough.
		assertFalse(operation.isSet());
		operation.getDescription().getBean("en").setXhtmlContent("double entry");
		assertTrue(operation.isSet());
		OrganizationSchemeBean organizations = factory.newInstance(OrganizationSchemeBean.class, null);
		OrganizationBean organization = organizations.getOrganizations().addNew();
		operation.getAgencyOrganizationList().add(organization);
		// Removing the organization from its scheme clears it from the operation's agency list,
		// even though the two sit in different maintainables.
		organizations.getOrganizations().remove(organization);
		assertEquals(0, operation.getAgencyOrganizationList().size());

		CodingBean coding = processing.getCodingList().addNew();
		// A coding made in the processing bean takes the data collection, which is the processing
		// bean's container, as its own container.
		assertEquals(dataCollection.getUrn(), coding.getContainerIdentifier());
		assertSame(coding, processing.getCodingList().toArray()[0]);
		GenerationInstructionBean generation = coding.getGenerationInstruction();
		// an aggregation is set through its method, and so is the instruction that holds it
		assertFalse(generation.isSet());
		// Setting only the aggregation method is enough for the generation instruction to count as
		// set.
		generation.getAggregation().getMethod().setStringValue("sum");
		assertTrue(generation.isSet());
		// a command is set by its text alone
		CommandBean command = generation.getCommandList().addNew();
		command.setCommandText("recode");
		assertTrue(command.isSet());

		ControlConstructSchemeBean scheme = factory.newInstance(ControlConstructSchemeBean.class, null);
		StatementItemBean statement = scheme.getStatementItemList().addNew();
		StatementItemBean otherStatement = scheme.getStatementItemList().addNew();
		// The statement's referrer is the coding, not the generation instruction that holds the
		// list, so changeReference is called on the coding.
		generation.getContolConstructList().add(statement);
		assertArrayEquals(new Object[] { coding }, statement.getReferrers());
		coding.changeReference(statement, otherStatement);
		assertArrayEquals(new Object[] { otherStatement }, generation.getContolConstructList().toArray());
		assertArrayEquals(new Object[] { coding }, otherStatement.getReferrers());
		scheme.getStatementItemList().remove(otherStatement);
		assertEquals(0, generation.getContolConstructList().size());
	}
}
