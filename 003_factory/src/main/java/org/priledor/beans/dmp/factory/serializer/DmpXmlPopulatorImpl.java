/*
 * Copies a data management plan bean into an XMLBeans report document. It writes the report's id,
 * validity dates, version, names, documentation and definition reference, then walks the plan's
 * topic tree. populateTopicList turns each heading into a substituted heading element and recurses
 * into its children. It turns each field into a field element whose concrete schema type is picked
 * from the field definition's representation class. An XmlTopicListParent callback lets the same
 * walk append topics either to the report or to a heading. XmlExceptions raised while setting
 * XHTML content are printed, and the walk goes on with the next item.
 */
package org.priledor.beans.dmp.factory.serializer;

import java.math.BigInteger;
import java.text.SimpleDateFormat;
import java.util.Map;

import org.apache.commons.lang3.StringEscapeUtils;
import org.apache.commons.lang3.time.DateUtils;
import org.apache.xmlbeans.XmlCursor;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.priledor.beans.ContextualStringBean;
import org.priledor.beans.ContextualStructuredStringBean;
import org.priledor.beans.IdentifiableBean;
import org.priledor.beans.PrileDorKey;
import org.priledor.beans.dmp.DataManagementPlanBean;
import org.priledor.beans.dmp.FieldBean;
import org.priledor.beans.dmp.HeadingBean;
import org.priledor.beans.dmp.StringBeanList;
import org.priledor.beans.dmp.TextBean;
import org.priledor.beans.dmp.TextBeanList;
import org.priledor.beans.dmp.TopicBean;
import org.priledor.beans.dmp.TopicList;
import org.priledor.beans.dmp.factory.util.BeanUtilities;
import org.priledor.beans.dmp.field.value.BooleanValueBean;
import org.priledor.beans.dmp.field.value.DateValueBean;
import org.priledor.beans.dmp.field.value.IntegerValueBean;
import org.priledor.beans.dmp.field.value.LongStringValueBean;
import org.priledor.beans.dmp.field.value.StringValueBean;
import org.priledor.beans.serialization.Populator;
import org.priledor.xml.core.BooleanType;
import org.priledor.xml.core.ContextualStringType;
import org.priledor.xml.core.ContextualTextType;
import org.priledor.xml.core.DateType;
import org.priledor.xml.core.IntegerType;
import org.priledor.xml.core.MaintainableReferenceType;
import org.priledor.xml.core.SimpleStringType;
import org.priledor.xml.report.BooleanFieldType;
import org.priledor.xml.report.DateFieldType;
import org.priledor.xml.report.FieldDocument;
import org.priledor.xml.report.FieldType;
import org.priledor.xml.report.HeadingDocument;
import org.priledor.xml.report.HeadingType;
import org.priledor.xml.report.IntegerFieldType;
import org.priledor.xml.report.ReportDocument;
import org.priledor.xml.report.ReportType;
import org.priledor.xml.report.SimpleStringFieldType;
import org.priledor.xml.report.StringFieldType;
import org.priledor.xml.report.TextFieldType;
import org.priledor.xml.report.TopicType;

/**
 * Populator for XmlObject sources. The source is changed in place, and only the pairing of a
 * ReportDocument with a DataManagementPlanBean is handled.
 */
public class DmpXmlPopulatorImpl implements Populator<XmlObject> {

    /**
     * Both instanceof checks must pass. For any other source or bean type the method returns
     * without touching the source.
     */
    public void populate(XmlObject source, final IdentifiableBean bean) {

        if (source instanceof ReportDocument) {
            if (bean instanceof DataManagementPlanBean) {
                final ReportDocument xmlReport = (ReportDocument) source;

                final DataManagementPlanBean dmpBean = (DataManagementPlanBean) bean;

                // A stored document is reused: its report is emptied and written again.
                xmlReport.setReport(ReportType.Factory.newInstance());
                // The getter gives the report element now held by the document, and every later
                // write goes through this reference.
                final ReportType report = xmlReport.getReport();

                // The id is always written. The validity dates are written only when the bean
                // reports them as set, so unset ones leave no attribute.
                report.setId(dmpBean.getPrimaryIdentifier());
                if (dmpBean.isSetValidFrom()) {
                    report.setValidFrom(DateUtils.toCalendar(dmpBean.getValidFrom()));
                }
                if (dmpBean.isSetValidTo()) {
                    report.setValidTo(DateUtils.toCalendar(dmpBean.getValidTo()));
                }

                // The version is copied as it stands, while the version date is written only when
                // it is non-null.
                report.setVersion(dmpBean.getVersion());

                if (dmpBean.getVersionDate() != null) {
                    report.setVersionDate(DateUtils.toCalendar(dmpBean.getVersionDate()));
                }

                // Each name becomes one name element carrying its language. The value is
                // XML-escaped first, so a name containing < stays plain text instead of being read
                // as markup. If setting the content fails, the element added before the try
                // remains with only its language.
                report.getNameList().clear();
                for (final ContextualStringBean csb : dmpBean.getName().getAllValues()) {
                    final ContextualStringType cst = report.addNewName();
                    cst.setLang(csb.getLanguage());
                    try {
                        BeanUtilities.setXHTMLContent(cst, StringEscapeUtils.escapeXml(csb.getValue()));
                    } catch (XmlException e) {
                        e.printStackTrace();
                    }
                }

                report.getDocumentationList().clear();
                // Documentation XHTML is passed through unescaped, so it is stored as markup,
                // unlike the escaped names above.
                for (final ContextualStructuredStringBean csb : dmpBean.getDocumentation().getAllValues()) {
                    final ContextualTextType ctt = report.addNewDocumentation();
                    ctt.setLang(csb.getLanguage());
                    try {
                        BeanUtilities.setXHTMLContent(ctt, csb.getXhtml());
                    } catch (XmlException e) {
                        e.printStackTrace();
                    }

                    // Of the key map, only PrileDorKey.TYPE is copied, into the type
                    // attribute. Other keys are skipped.
                    for (Map.Entry<Enum<?>, Object> key : csb.getKeyMap().entrySet()) {

                        // Only the entry whose key equals PrileDorKey.TYPE reaches the type
                        // attribute, through its value's toString.
                        if (key.getKey().equals(PrileDorKey.TYPE)) {
                            ctt.setType(key.getValue().toString());
                        }
                    }
                }


                /* definition */
                MaintainableReferenceType xmlDef = report.addNewDefinition();
                // The plan must have a non-null definition, because its identifier is read here
                // without a check.
                xmlDef.setId(dmpBean.getDefinition().getPrimaryIdentifier());

                /* topics */
                populateTopicList(dmpBean.getTopics(), new XmlTopicListParent() {

                    // Top-level topics are appended directly under the report element.
                    public TopicType addNewTopic() {
                        return report.addNewTopic();
                    }
                });
            }
        }
    }

    /**
     * Topics are written in iteration order, each appended through the given parent callback.
     * Topics that are neither a HeadingBean nor a FieldBean are skipped.
     */
    protected void populateTopicList(TopicList topicList, XmlTopicListParent xmlTopicListParent) {

        for (final TopicBean topicBean : topicList) {
            if (topicBean instanceof HeadingBean) {
                HeadingBean headingBean = (HeadingBean) topicBean;

                TopicType topicType = xmlTopicListParent.addNewTopic();
                // substitute gives the generic topic element the heading element name and type.
                // The returned object is the one populateHeadingXml must write to.
                HeadingType headingType = (HeadingType) topicType.substitute(
                        HeadingDocument.type.getDocumentElementName(), HeadingType.type);

                populateHeadingXml(headingBean, headingType);

            } else if (topicBean instanceof FieldBean<?>) {
                FieldBean<?> fieldBean = (FieldBean<?>) topicBean;

                TopicType topicType = xmlTopicListParent.addNewTopic();
                // A field takes two steps: changeType first makes the topic a FieldType, then
                // substitute renames it to the field element. Each branch below changes the type
                // again to its concrete subtype.
                FieldType fieldType = (FieldType) topicType.changeType(FieldType.type);
                fieldType = (FieldType) fieldType.substitute(FieldDocument.type.getDocumentElementName(), FieldType.type);

                // The representation is matched with equals on the exact class, so a subclass of
                // one of these classes matches no branch. For example, a BooleanValueBean
                // definition yields a BooleanFieldType element. TextBean and TextBeanList both map
                // to TextFieldType, and LongStringValueBean and StringBeanList both map to
                // StringFieldType.
                if (fieldBean.getDefinition().getRepresentation().equals(StringValueBean.class)) {
                    FieldBean<StringValueBean> stringFieldBean = (FieldBean<StringValueBean>) fieldBean;
                    SimpleStringFieldType stringFieldType = (SimpleStringFieldType) fieldType
                            .changeType(SimpleStringFieldType.type);

                    populateStringFieldXml(stringFieldBean, stringFieldType);

                } else if (fieldBean.getDefinition().getRepresentation().equals(LongStringValueBean.class)) {
                    FieldBean<LongStringValueBean> stringFieldBean = (FieldBean<LongStringValueBean>) fieldBean;
                    StringFieldType stringFieldType = (StringFieldType) fieldType.changeType(StringFieldType.type);

                    populateLongStringFieldXml(stringFieldBean, stringFieldType);

                } else if (fieldBean.getDefinition().getRepresentation().equals(TextBean.class)) {
                    FieldBean<TextBean> textFieldBean = (FieldBean<TextBean>) fieldBean;
                    TextFieldType textFieldType = (TextFieldType) fieldType.changeType(TextFieldType.type);

                    populateTextFieldXml(textFieldBean, textFieldType);

                } else if (fieldBean.getDefinition().getRepresentation().equals(TextBeanList.class)) {
                    FieldBean<TextBeanList> textListFieldBean = (FieldBean<TextBeanList>) fieldBean;
                    TextFieldType textFieldType = (TextFieldType) fieldType.changeType(TextFieldType.type);

                    populateTextListFieldXml(textListFieldBean, textFieldType);

                } else if (fieldBean.getDefinition().getRepresentation().equals(StringBeanList.class)) {
                    FieldBean<StringBeanList> strListFieldBean = (FieldBean<StringBeanList>) fieldBean;
                    StringFieldType strFieldType = (StringFieldType) fieldType.changeType(StringFieldType.type);

                    populateStringListFieldXml(strListFieldBean, strFieldType);

                } else if (fieldBean.getDefinition().getRepresentation().equals(BooleanValueBean.class)) {
                    FieldBean<BooleanValueBean> booleanFieldBean = (FieldBean<BooleanValueBean>) fieldBean;
                    BooleanFieldType booleanFieldType = (BooleanFieldType) fieldType.changeType(BooleanFieldType.type);

                    populateBooleanFieldXml(booleanFieldBean, booleanFieldType);

                } else if (fieldBean.getDefinition().getRepresentation().equals(IntegerValueBean.class)) {
                    FieldBean<IntegerValueBean> integerFieldBean = (FieldBean<IntegerValueBean>) fieldBean;
                    IntegerFieldType integerFieldType = (IntegerFieldType) fieldType.changeType(IntegerFieldType.type);

                    populateIntegerFieldXml(integerFieldBean, integerFieldType);

                } else if (fieldBean.getDefinition().getRepresentation().equals(DateValueBean.class)) {
                    FieldBean<DateValueBean> dateFieldBean = (FieldBean<DateValueBean>) fieldBean;
                    DateFieldType dateFieldType = (DateFieldType) fieldType.changeType(DateFieldType.type);

                    populateDateFieldXml(dateFieldBean, dateFieldType);
                }
            }
        }
    }

    /**
     * The heading's id and its definition's identifier are written before its children. The
     * recursive call passes a callback that appends to this heading, so nested headings become
     * nested topic elements to any depth.
     */
    protected void populateHeadingXml(HeadingBean headingBean, final HeadingType headingType) {

        headingType.setId(headingBean.getPrimaryIdentifier());

        /* definition */
        headingType.setTopicDefinition(headingBean.getDefinition().getPrimaryIdentifier());

        populateTopicList(headingBean.getTopicList(), new XmlTopicListParent() {

            public TopicType addNewTopic() {
                return headingType.addNewTopic();
            }
        });
    }

    /**
     * Writes the id and topic definition shared by every field type. Each typed helper below calls
     * it before writing its value.
     */
    protected void populateFieldXml(FieldBean<?> fieldBean, FieldType fieldType) {

        fieldType.setId(fieldBean.getPrimaryIdentifier());

        /* definition */
        fieldType.setTopicDefinition(fieldBean.getDefinition().getPrimaryIdentifier());
    }

    /**
     * When the value is unset, the element keeps only its id and definition. An existing integer
     * child is reused rather than a second one being added. The int is widened to a BigInteger, so
     * 42 is written as 42.
     */
    protected void populateIntegerFieldXml(FieldBean<IntegerValueBean> fieldBean, IntegerFieldType fieldType) {
        populateFieldXml(fieldBean, fieldType);

        if (fieldBean.getValue().isSetValue()) {
            int intVal = fieldBean.getValue().getValue();
            BigInteger bigIntVal = BigInteger.valueOf(intVal);

            IntegerType integerType = (fieldType.getInteger() != null ? fieldType.getInteger() : fieldType
                    .addNewInteger());
            integerType.setBigIntegerValue(bigIntVal);
        }
    }

    protected void populateBooleanFieldXml(FieldBean<BooleanValueBean> fieldBean, BooleanFieldType fieldType) {
        populateFieldXml(fieldBean, fieldType);

        // The boolean is turned into text by string concatenation, so false is written as "false"
        // through the cursor helper.
        if (fieldBean.getValue().isSetValue()) {
            boolean boolVal = fieldBean.getValue().getValue();

            BooleanType booleanType = (fieldType.getBoolean() != null ? fieldType.getBoolean() : fieldType
                    .addNewBoolean());
            setTextValueToXmlObject(booleanType, "" + boolVal);
        }
    }

    /**
     * The string is XML-escaped before being set as XHTML content, so "a<b" is kept as text. An
     * existing simple string child is reused if present.
     */
    protected void populateStringFieldXml(FieldBean<StringValueBean> fieldBean, final SimpleStringFieldType fieldType) {
        populateFieldXml(fieldBean, fieldType);

        if (fieldBean.getValue().isSetValue()) {
            final String str = fieldBean.getValue().getValue();
            SimpleStringType simStrType = (fieldType.getSimpleString() != null ? fieldType.getSimpleString()
                    : fieldType.addNewSimpleString());

            try {
                BeanUtilities.setXHTMLContent(simStrType, StringEscapeUtils.escapeXml(str));
            } catch (XmlException e) {

                e.printStackTrace();
            }
        }
    }

    /**
     * Only one string element is written. The first existing one is reused, and otherwise a new
     * one is added.
     */
    protected void populateLongStringFieldXml(FieldBean<LongStringValueBean> fieldBean, StringFieldType fieldType) {
        populateFieldXml(fieldBean, fieldType);

        if (fieldBean.getValue().isSetValue()) {
            // escapeXml is run, so, when injected to Xml object, the special
            // characters like <, > etc. will be escaped
            final String stringContent = StringEscapeUtils.escapeXml(fieldBean.getValue().getValue());
            ContextualStringType cst = (fieldType.getStringList().size() > 0 ? fieldType.getStringList().get(0)
                    : fieldType.addNewString());
            try {
                BeanUtilities.setXHTMLContent(cst, stringContent);
            } catch (XmlException e) {

                e.printStackTrace();
            }
        }
    }

    /**
     * The list is cleared first, then one escaped string element is added per item, in iteration
     * order. An empty list leaves no string elements.
     */
    protected void populateStringListFieldXml(FieldBean<StringBeanList> fieldBean, StringFieldType fieldType) {
        populateFieldXml(fieldBean, fieldType);

        fieldType.getStringList().clear();

        for (final StringValueBean strBean : fieldBean.getValue()) {
            String string = StringEscapeUtils.escapeXml(strBean.getValue());

            final ContextualStringType cst = fieldType.addNewString();
            try {
                BeanUtilities.setXHTMLContent(cst, string);
            } catch (XmlException e) {

                e.printStackTrace();
            }
        }
    }

    /**
     * Text content is not escaped, so it is parsed as XHTML markup, unlike the string fields. The
     * first text element is reused when one exists.
     */
    protected void populateTextFieldXml(FieldBean<TextBean> fieldBean, TextFieldType fieldType) {
        populateFieldXml(fieldBean, fieldType);

        if (fieldBean.getValue().isSetValue()) {
            String textContent = fieldBean.getValue().getValue();

            ContextualStringType cst = (fieldType.getTextList().size() > 0 ? fieldType.getTextList().get(0)
                    : fieldType.addNewText());
            try {
                BeanUtilities.setXHTMLContent(cst, textContent);
            } catch (XmlException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Clears existing text elements and adds one per TextBean in order, each value set unescaped
     * as XHTML. An empty list leaves no text elements.
     */
    protected void populateTextListFieldXml(FieldBean<TextBeanList> fieldBean, TextFieldType fieldType) {
        populateFieldXml(fieldBean, fieldType);

        fieldType.getTextList().clear();

        for (final TextBean textBean : fieldBean.getValue()) {
            String textContent = textBean.getValue();

            final ContextualStringType cst = fieldType.addNewText();
            try {
                BeanUtilities.setXHTMLContent(cst, textContent);
            } catch (XmlException e) {

                e.printStackTrace();
            }
        }
    }

    protected void populateDateFieldXml(FieldBean<DateValueBean> fieldBean, DateFieldType fieldType) {
        populateFieldXml(fieldBean, fieldType);

        // the value is set manually in xsd:date format, which is yyyy-mm-dd
        if (fieldBean.getValue().isSetValue()) {

            // The pattern keeps only year, month and day. The formatter uses the JVM default time
            // zone, which therefore decides which calendar day a given instant becomes.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");

            String xmlFormattedTime = format.format(fieldBean.getValue().getValue());

            // An existing date child is reused, and otherwise one is added before its text is set.
            DateType dateType = (fieldType.getDate() != null ? fieldType.getDate() : fieldType.addNewDate());
            setTextValueToXmlObject(dateType, xmlFormattedTime);
        }
    }

    /**
     * Utility method for inserting text value into xml nodes, which are
     * represented by simpleTypes in schemas. This method should not be used for
     * inserting values into elements having complexTypes.
     */
    private static void setTextValueToXmlObject(XmlObject xmlObject, String string) {
        // The cursor starts on the element itself.
        XmlCursor cursor = xmlObject.newCursor();

        // moves to the child, which must be simpleType element
        cursor.toFirstChild();
        // When there is no child element, toFirstChild returns false and leaves the cursor in
        // place, so the text then replaces the element's own content.
        cursor.setTextValue(string);
        // Disposing releases the cursor's resources once the text has been written.
        cursor.dispose();
    }

    /**
     * This interface is used for generalizing process of topicList parsing
     * method.
     */
    interface XmlTopicListParent {
        /**
         * Each call must append and return a new topic element under its parent. The anonymous
         * implementations target either the report or a heading.
         */
        public TopicType addNewTopic();
    }
}
