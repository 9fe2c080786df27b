/*
 * Writes a data management plan bean into an XmlBeans report document. populate adds a report
 * element and copies the plan's identifier, each localized name and the reference to its
 * definition, then walks the plan's top-level topics. Heading topics become heading elements
 * filled by iterateHeading, which recurses through nested headings. Field topics become field
 * elements whose schema type is picked from the field definition's representation class (simple
 * string, long string, text, boolean, integer or date). Values are written only when the value
 * bean reports one is set, and a caught XmlException is printed while the walk goes on with the
 * next topic.
 */
package org.priledor.beans.dmp.factory.serializer;

import org.apache.commons.lang3.StringEscapeUtils;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.priledor.beans.ContextualStringBean;
import org.priledor.beans.IdentifiableBean;
import org.priledor.beans.dmp.DataManagementPlanBean;
import org.priledor.beans.dmp.FieldBean;
import org.priledor.beans.dmp.HeadingBean;
import org.priledor.beans.dmp.StringBeanList;
import org.priledor.beans.dmp.TextBean;
import org.priledor.beans.dmp.TextBeanList;
import org.priledor.beans.dmp.TopicBean;
import org.priledor.beans.dmp.factory.util.BeanUtilities;
import org.priledor.beans.dmp.field.value.BooleanValueBean;
import org.priledor.beans.dmp.field.value.DateValueBean;
import org.priledor.beans.dmp.field.value.IntegerValueBean;
import org.priledor.beans.dmp.field.value.LongStringValueBean;
import org.priledor.beans.dmp.field.value.StringValueBean;
import org.priledor.beans.serialization.Populator;
import org.priledor.xml.core.BooleanType;
import org.priledor.xml.core.ContextualStringType;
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
 * Keeps no fields, so each call works only on the source and bean passed in.
 */
public class DmpXmlPopulatorImpl_old implements Populator<XmlObject> {

	/**
	 * Fills source in place and returns nothing. Nothing happens unless source is a
	 * ReportDocument; a report document paired with a bean that is not a DataManagementPlanBean
	 * only gets a message on standard error.
	 */
	public void populate(XmlObject source, IdentifiableBean bean) {
		if (source instanceof ReportDocument) {
			ReportDocument reportDoc = (ReportDocument)source;
			if (bean instanceof DataManagementPlanBean) {
				DataManagementPlanBean dmp = (DataManagementPlanBean)bean;
				// Every later write in this method goes into the report element created here.
				ReportType xml = reportDoc.addNewReport();
				xml.setId(dmp.getPrimaryIdentifier());
				// The name list is emptied before one name element is added per contextual string
				// of the plan.
				xml.getNameList().clear();
				for (ContextualStringBean csb : dmp.getName().getAllValues()) {
					ContextualStringType cst = xml.addNewName();
					// The language goes to the lang attribute.
					cst.setLang(csb.getLanguage());
					try {
						// The value is XML-escaped first, so "R&D" reaches setXHTMLContent as
						// "R&amp;D" and its ampersands and angle brackets arrive as entities.
						BeanUtilities.setXHTMLContent(cst, StringEscapeUtils.escapeXml(csb.getValue()));
					} catch (XmlException e) {
						// A name that fails is printed and skipped; the remaining names and topics
						// are still written.
						e.printStackTrace();
					}
				}			
				// The definition reference carries only the primary identifier of the plan's
				// definition.
				MaintainableReferenceType xmlDef = xml.addNewDefinition();
				xmlDef.setId(dmp.getDefinition().getPrimaryIdentifier());
				// Only HeadingBean and FieldBean topics are written; any other TopicBean subtype
				// is passed over without output.
				for (TopicBean tb : dmp.getTopics()) {
					if (tb instanceof HeadingBean) {
						HeadingBean hb = (HeadingBean)tb;
						TopicType topicType = xml.addNewTopic();
						// substitute replaces the generic topic element with the heading element,
						// and the returned object is the one written to afterwards.
						HeadingType headingType = (HeadingType) topicType.substitute(HeadingDocument.type.getDocumentElementName(),  HeadingType.type);
						headingType.setId(hb.getPrimaryIdentifier());
						headingType.setTopicDefinition(hb.getDefinition().getPrimaryIdentifier());
						// Child topics of this heading are written into headingType by the
						// recursive helper.
						iterateHeading(hb,headingType);					
					}
					else if (tb instanceof FieldBean<?>) {
						FieldBean<?> fb = (FieldBean)tb;
						TopicType topicType = xml.addNewTopic();
						// The topic is retyped to FieldType and swapped for the field element;
						// each branch below narrows it again with changeType to the type matching
						// the representation.
						FieldType field = (FieldType) topicType.changeType(FieldType.type).substitute(FieldDocument.type.getDocumentElementName(), FieldType.type);
						// The representation is compared with Class.equals, so a subclass of a
						// value bean class matches none of the branches.
						if (fb.getDefinition().getRepresentation().equals(StringValueBean.class)) {
							FieldBean<StringValueBean> childBean = (FieldBean<StringValueBean>)fb;							
							SimpleStringFieldType stringField = (SimpleStringFieldType) field.changeType(SimpleStringFieldType.type);
							stringField.setId(childBean.getPrimaryIdentifier());
							stringField.setTopicDefinition(childBean.getDefinition().getPrimaryIdentifier());
							SimpleStringType string; 
							// An existing simple string child is reused if the retyped field
							// already has one; otherwise one is added, so the field ends up with
							// one such child.
							if (stringField.getSimpleString() != null) 
								string = stringField.getSimpleString();
							else 
								string = stringField.addNewSimpleString();
							// With no value set, the simple string element is kept but left empty.
							if (childBean.getValue().isSetValue()) {
								try {
									BeanUtilities.setXHTMLContent(string, StringEscapeUtils.escapeXml(childBean.getValue().getValue()));
								} catch (Exception e) {
									e.printStackTrace();
								} 
							}
						}
						else if (fb.getDefinition().getRepresentation().equals(LongStringValueBean.class)) {
							try {
								FieldBean<LongStringValueBean> childBean = (FieldBean<LongStringValueBean>)fb;							
								StringFieldType stringField = (StringFieldType) field.changeType(StringFieldType.type);
								stringField.setId(childBean.getPrimaryIdentifier());
								stringField.setTopicDefinition(childBean.getDefinition().getPrimaryIdentifier());
								ContextualStringType cst;
								// Same reuse rule as for simple strings, applied to the first
								// entry of the string list.
								if (stringField.getStringList().size() > 0) 
									cst = stringField.getStringList().get(0);
								else 
									cst = stringField.addNewString();
								if (childBean.getValue().isSetValue()) {
									// Long string values are escaped like names before being set.
									BeanUtilities.setXHTMLContent(cst, StringEscapeUtils.escapeXml(childBean.getValue().getValue()));
								}
							} catch (XmlException e) {
								e.printStackTrace();
							}
						}
						else if (fb.getDefinition().getRepresentation().equals(TextBean.class)) {
							try {
								FieldBean<TextBean> childBean = (FieldBean<TextBean>)fb;
								TextFieldType textField = (TextFieldType) field.changeType(TextFieldType.type);
								textField.setId(childBean.getPrimaryIdentifier());
								textField.setTopicDefinition(childBean.getDefinition().getPrimaryIdentifier());
								ContextualStringType cst;
								if (textField.getTextList().size() > 0) 
									cst = textField.getTextList().get(0);
								else 
									cst = textField.addNewText();
								if (childBean.getValue().isSetValue()) {
									// Text values are passed without escaping, unlike the string
									// branches, so markup characters in them reach setXHTMLContent
									// unchanged.
									BeanUtilities.setXHTMLContent(cst, childBean.getValue().getValue());
								}
							} catch (XmlException e) {
								e.printStackTrace();
							}
						}
						else if (fb.getDefinition().getRepresentation().equals(TextBeanList.class)) {
							// List representations are not written
						}
						else if (fb.getDefinition().getRepresentation().equals(StringBeanList.class)) {
							// List representations are not written
						}
						else if (fb.getDefinition().getRepresentation().equals(BooleanValueBean.class)) {
							try {
								FieldBean<BooleanValueBean> childBean = (FieldBean<BooleanValueBean>)fb;
								BooleanFieldType booleanField = (BooleanFieldType) field.changeType(BooleanFieldType.type);
								booleanField.setId(childBean.getPrimaryIdentifier());
								booleanField.setTopicDefinition(childBean.getDefinition().getPrimaryIdentifier());
								// A new boolean child is added on each call; its content is the
								// value's toString, for example "true".
								BooleanType b = booleanField.addNewBoolean();
								if (childBean.getValue().isSetValue()) {
									BeanUtilities.setXHTMLContent(b, childBean.getValue().getValue().toString());
								}
							} catch (XmlException e) {
								e.printStackTrace();
							}
						}
						else if (fb.getDefinition().getRepresentation().equals(IntegerValueBean.class)) {
							try {
								FieldBean<IntegerValueBean> childBean = (FieldBean<IntegerValueBean>)fb;
								IntegerFieldType integerField = (IntegerFieldType) field.changeType(IntegerFieldType.type);
								integerField.setId(childBean.getPrimaryIdentifier());
								integerField.setTopicDefinition(childBean.getDefinition().getPrimaryIdentifier());
								// The integer content is the value's toString, so 42 is written as
								// "42".
								IntegerType integer = integerField.addNewInteger();
								if (childBean.getValue().isSetValue()) {
									BeanUtilities.setXHTMLContent(integer, childBean.getValue().getValue().toString());
								}
							} catch (XmlException e) {
								e.printStackTrace();
							}
						}
						else if (fb.getDefinition().getRepresentation().equals(DateValueBean.class)) {
							try {
								FieldBean<DateValueBean> childBean = (FieldBean<DateValueBean>)fb;
								DateFieldType dateField = (DateFieldType) field.changeType(DateFieldType.type);
								dateField.setId(childBean.getPrimaryIdentifier());
								dateField.setTopicDefinition(childBean.getDefinition().getPrimaryIdentifier());
								DateType date = dateField.addNewDate();
								if (childBean.getValue().isSetValue()) {
									// The date is written through its toString, in whatever format
									// the value's class produces.
									BeanUtilities.setXHTMLContent(date, childBean.getValue().getValue().toString());
								}
							} catch (XmlException e) {
								e.printStackTrace();
							}
						}
					}
				}
			}
			else System.err.println("DmpXmlPopulatorImpl.java: Not DMP bean");
		}
	}
	/**
	 * Writes each topic of headingBean into headingType, recursing for nested headings so the XML
	 * mirrors the nesting to any depth. Fields use the same representation-to-type mapping as
	 * populate, but each branch always adds a fresh value child rather than reusing one. A field
	 * whose representation matches no branch prints "Wrong Type" and keeps only the generic field
	 * element.
	 */
	private void iterateHeading (HeadingBean headingBean, HeadingType headingType) {
		for (TopicBean tb : headingBean.getTopicList()) {
			if (tb instanceof HeadingBean) {
				HeadingBean hb = (HeadingBean)tb;
				TopicType topicType = headingType.addNewTopic();
				// Same substitution as for top-level headings; the returned heading element
				// becomes the target of the recursive call below.
				HeadingType hType = (HeadingType) topicType.substitute(HeadingDocument.type.getDocumentElementName(),  HeadingType.type);
				hType.setId(hb.getPrimaryIdentifier());
				hType.setTopicDefinition(hb.getDefinition().getPrimaryIdentifier());
				// Each nested heading adds one call level, so call depth equals heading depth.
				iterateHeading(hb,hType);					
			}
			else if (tb instanceof FieldBean<?>) {
				FieldBean<?> fb = (FieldBean)tb;
				TopicType topicType = headingType.addNewTopic();
				// Retyped and substituted exactly as in populate, then narrowed per representation
				// below.
				FieldType field = (FieldType) topicType.changeType(FieldType.type).substitute(FieldDocument.type.getDocumentElementName(), FieldType.type);
				if (fb.getDefinition().getRepresentation().equals(StringValueBean.class)) {
					try {		
						FieldBean<StringValueBean> childBean = (FieldBean<StringValueBean>)fb;							
						SimpleStringFieldType stringField = (SimpleStringFieldType) field.changeType(SimpleStringFieldType.type);
						stringField.setId(childBean.getPrimaryIdentifier());
						stringField.setTopicDefinition(childBean.getDefinition().getPrimaryIdentifier());
						// Unlike the top-level string branch, a new simple string child is always
						// added here.
						SimpleStringType string = stringField.addNewSimpleString();
						if (childBean.getValue().isSetValue()) {
							// Escaped before setting, as for names and long strings.
							BeanUtilities.setXHTMLContent(string, StringEscapeUtils.escapeXml(childBean.getValue().getValue()));
						}
					} catch (XmlException e) {
						e.printStackTrace();
					}
				}
				else if (fb.getDefinition().getRepresentation().equals(LongStringValueBean.class)) {
					try {
						FieldBean<LongStringValueBean> childBean = (FieldBean<LongStringValueBean>)fb;							
						StringFieldType stringField = (StringFieldType) field.changeType(StringFieldType.type);
						stringField.setId(childBean.getPrimaryIdentifier());
						stringField.setTopicDefinition(childBean.getDefinition().getPrimaryIdentifier());
						// Always adds a new string child, where populate reuses the first existing
						// one.
						ContextualStringType string = stringField.addNewString();
						if (childBean.getValue().isSetValue()) {
							BeanUtilities.setXHTMLContent(string, StringEscapeUtils.escapeXml(childBean.getValue().getValue()));
						}
					} catch (XmlException e) {
						e.printStackTrace();
					}
				}
				else if (fb.getDefinition().getRepresentation().equals(TextBean.class)) {
					try {
						FieldBean<TextBean> childBean = (FieldBean<TextBean>)fb;
						TextFieldType textField = (TextFieldType) field.changeType(TextFieldType.type);
						textField.setId(childBean.getPrimaryIdentifier());
						textField.setTopicDefinition(childBean.getDefinition().getPrimaryIdentifier());
						ContextualStringType string = textField.addNewText();
						if (childBean.getValue().isSetValue()) {
							// Text content is set unescaped, matching the top-level text branch.
							BeanUtilities.setXHTMLContent(string, childBean.getValue().getValue());
						}
					} catch (XmlException e) {
						e.printStackTrace();
					}
				}
				else if (fb.getDefinition().getRepresentation().equals(TextBeanList.class)) {
					// List representations are not written
				}
				else if (fb.getDefinition().getRepresentation().equals(StringBeanList.class)) {
					// List representations are not written
				}
				else if (fb.getDefinition().getRepresentation().equals(BooleanValueBean.class)) {
					try {
						FieldBean<BooleanValueBean> childBean = (FieldBean<BooleanValueBean>)fb;
						BooleanFieldType booleanField = (BooleanFieldType) field.changeType(BooleanFieldType.type);
						booleanField.setId(childBean.getPrimaryIdentifier());
						booleanField.setTopicDefinition(childBean.getDefinition().getPrimaryIdentifier());
						// Boolean, integer and date values follow the same toString path as in
						// populate.
						BooleanType b = booleanField.addNewBoolean();
						if (childBean.getValue().isSetValue()) {
							BeanUtilities.setXHTMLContent(b, childBean.getValue().getValue().toString());
						}
					} catch (XmlException e) {
						e.printStackTrace();
					}
				}
				else if (fb.getDefinition().getRepresentation().equals(IntegerValueBean.class)) {
					try {
						FieldBean<IntegerValueBean> childBean = (FieldBean<IntegerValueBean>)fb;
						IntegerFieldType integerField = (IntegerFieldType) field.changeType(IntegerFieldType.type);
						integerField.setId(childBean.getPrimaryIdentifier());
						integerField.setTopicDefinition(childBean.getDefinition().getPrimaryIdentifier());
						IntegerType integer = integerField.addNewInteger();
						if (childBean.getValue().isSetValue()) {
							BeanUtilities.setXHTMLContent(integer, childBean.getValue().getValue().toString());
						}
					} catch (XmlException e) {
						e.printStackTrace();
					}
				}
				else if (fb.getDefinition().getRepresentation().equals(DateValueBean.class)) {
					try {
						FieldBean<DateValueBean> childBean = (FieldBean<DateValueBean>)fb;
						DateFieldType dateField = (DateFieldType) field.changeType(DateFieldType.type);
						dateField.setId(childBean.getPrimaryIdentifier());
						dateField.setTopicDefinition(childBean.getDefinition().getPrimaryIdentifier());
						DateType date = dateField.addNewDate();
						if (childBean.getValue().isSetValue()) {
							BeanUtilities.setXHTMLContent(date, childBean.getValue().getValue().toString());
						}
					} catch (XmlException e) {
						// Only XmlException is caught in this method, where the top-level simple
						// string branch catches any Exception.
						e.printStackTrace();
					}
				}
				else System.err.println("DmpXmlPopulatorImpl.java: Wrong Type");
			}

		}
	}
}
