/*
 * Fills DMP beans from XmlBeans report documents, either a plan definition from the definition
 * schema or a filled-in plan from the report schema. populate picks the path from the bean class
 * and the source type together. The root's name, documentation and version data are read first
 * through a chain of helpers (maintainable, versionable, namable, identifiable). The topic tree is
 * then walked recursively. For each XML topic a child bean is built, attached to its parent list
 * with initAdd, filled, and then added to the shared bean cache. Definition fields pick their
 * value class from the representation attribute and content service. Instance fields pick their
 * branch by XML field type.
 */
package org.priledor.beans.dmp.factory.deserializer;

import java.math.BigInteger;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringEscapeUtils;
import org.apache.xmlbeans.XmlObject;
import org.priledor.beans.ContextualStringBean;
import org.priledor.beans.ContextualStructuredStringBean;
import org.priledor.beans.IdentifiableBean;
import org.priledor.beans.LanguageKeyedValueBean;
import org.priledor.beans.NamableBean;
import org.priledor.beans.PrileDorKey;
import org.priledor.beans.deserialization.Populator;
import org.priledor.beans.dmp.DmpIDUtils;
import org.priledor.beans.dmp.FieldValueBean;
import org.priledor.beans.dmp.StringBeanList;
import org.priledor.beans.dmp.TextBean;
import org.priledor.beans.dmp.TextBeanList;
import org.priledor.beans.dmp.TopicBean;
import org.priledor.beans.dmp.TopicList;
import org.priledor.beans.dmp.definitions.TopicDefinitionBean;
import org.priledor.beans.dmp.definitions.TopicDefinitionList;
import org.priledor.beans.dmp.definitions.impl.DataManagementPlanDefinitionBeanImpl;
import org.priledor.beans.dmp.definitions.impl.FieldDefinitionBeanImpl;
import org.priledor.beans.dmp.definitions.impl.HeadingDefinitionBeanImpl;
import org.priledor.beans.dmp.definitions.impl.TopicDefinitionBeanImpl;
import org.priledor.beans.dmp.definitions.impl.TopicDefinitionListImpl;
import org.priledor.beans.dmp.factory.DmpBeanFactory;
import org.priledor.beans.dmp.factory.util.BeanUtilities;
import org.priledor.beans.dmp.field.value.BooleanValueBean;
import org.priledor.beans.dmp.field.value.DateValueBean;
import org.priledor.beans.dmp.field.value.IntegerValueBean;
import org.priledor.beans.dmp.field.value.LongStringValueBean;
import org.priledor.beans.dmp.field.value.StringValueBean;
import org.priledor.beans.dmp.impl.DataManagementPlanBeanImpl;
import org.priledor.beans.dmp.impl.FieldBeanImpl;
import org.priledor.beans.dmp.impl.HeadingBeanImpl;
import org.priledor.beans.dmp.impl.TopicBeanImpl;
import org.priledor.beans.dmp.impl.TopicListImpl;
import org.priledor.beans.impl.MaintainableBeanImpl;
import org.priledor.beans.impl.MutableBeanInitializer;
import org.priledor.beans.impl.VersionableBeanImpl;
import org.priledor.store.cache.BeanCache;
import org.priledor.xml.core.ContextualStringType;
import org.priledor.xml.core.ContextualTextType;
import org.priledor.xml.core.IdentifiedObjectType;
import org.priledor.xml.core.MaintainedObjectType;
import org.priledor.xml.core.NamedObjectType;
import org.priledor.xml.core.VersionedObjectType;
import org.priledor.xml.report.BooleanFieldType;
import org.priledor.xml.report.DateFieldType;
import org.priledor.xml.report.FieldType;
import org.priledor.xml.report.IntegerFieldType;
import org.priledor.xml.report.SimpleStringFieldType;
import org.priledor.xml.report.StringFieldType;
import org.priledor.xml.report.TextFieldType;
import org.priledor.xml.report.TopicType;

public class DmpBeanPopulatorImpl implements Populator<XmlObject> {
	
	/**
	 * Handed to the constructor of every heading and field bean created during the walks.
	 */
	protected MutableBeanInitializer beanInitializer;
	
	/**
	 * Handed only to instance heading and field beans; definition beans are built without it.
	 */
	protected DmpBeanFactory factory;
	/**
	 * Every heading and field bean created in the walks, definition or instance, is added here
	 * once it is populated; the root bean passed to populate is not.
	 */
	protected BeanCache beanCache;
	
	/**
	 * Language used for name and documentation entries that have no lang attribute.
	 */
	public static final String DEFAULT_LANG = "en";
	/**
	 * Representation values are matched with case-sensitive equals, so "String" matches none of
	 * these constants.
	 */
	public static final String TYPE_STRING = "string";
	public static final String TYPE_BOOLEAN = "boolean";
	public static final String TYPE_TEXT = "text";
	public static final String TYPE_INTEGER = "integer";
	public static final String TYPE_LONG_STRING = "long_string";
	public static final String TYPE_DATE = "date";
	
	public DmpBeanPopulatorImpl(DmpBeanFactory factory, MutableBeanInitializer beanInitializer, BeanCache beanCache) {
		this.factory = factory;
		this.beanInitializer = beanInitializer;
		this.beanCache = beanCache;
	}
	
	/**
	 * Any other pairing, such as a definition bean with an instance report, is ignored and leaves
	 * the bean untouched.
	 */
	@Override
	public void populate(IdentifiableBean bean, XmlObject source) {
		if (bean instanceof DataManagementPlanDefinitionBeanImpl && source instanceof org.priledor.xml.report.definition.ReportType) {
			this.populateDataManagementPlanDefinitionBean((DataManagementPlanDefinitionBeanImpl) bean, (org.priledor.xml.report.definition.ReportType) source);
		}
		
		else if (bean instanceof DataManagementPlanBeanImpl && source instanceof org.priledor.xml.report.ReportType) {
			this.populateDataManagementPlanBean((DataManagementPlanBeanImpl) bean, (org.priledor.xml.report.ReportType) source);
		}
	}
	
	private void populateDataManagementPlanBean(DataManagementPlanBeanImpl bean, org.priledor.xml.report.ReportType source) {
		// Root header data (name, documentation, version, validity) is filled before the topic
		// tree.
		this.populateMaintainableBean(bean, source);
		
		// Topics are only at the Data Management Plan node level during deserialization
		// (others are subtopics at various levels)
		//
		this.populateTopicList(null, bean.getTopics(), source.getTopicList());
	}


	void populateDataManagementPlanDefinitionBean(DataManagementPlanDefinitionBeanImpl dmpBean, org.priledor.xml.report.definition.ReportType reportType) {
		this.populateMaintainableBean(dmpBean,  reportType);
		
		// Topics are only at the Data Management Plan node level during deserialization
		// (others are subtopics at various levels)
		//
		this.populateTopicDefinitionList(null, dmpBean.getTopics(), reportType.getTopicList());
	}
	
	/**
	 * The heading's own name and occurrence settings are filled first, then its child topics with
	 * the heading as their parent.
	 */
	void populateHeadingDefinitionBean(HeadingDefinitionBeanImpl hdBean, org.priledor.xml.report.definition.HeadingType hdType) {
		this.populateTopicDefinitionBean(hdBean, hdType);
		
		this.populateTopicDefinitionList(hdBean, hdBean.getTopicDefinitionList(), hdType.getTopicList());
	}
	
	
	private void populateHeadingBean(HeadingBeanImpl hdBean, org.priledor.xml.report.HeadingType hdType) {
		// Only the identifiable part is applied, so a heading's name and documentation are not
		// read here.
		this.populateTopicBean(hdBean, hdType);
		this.populateTopicList(hdBean, hdBean.getTopicList(), hdType.getTopicList());
	}
	
	
	/**
	 * Parent is null for top-level topics. The list is cast to TopicListImpl inside the loop, so
	 * an empty XML list never depends on the list's class.
	 */
	private void populateTopicList(TopicBean parent, TopicList topicList, List<org.priledor.xml.report.TopicType> xmltopicList) {
		for (org.priledor.xml.report.TopicType topicType: xmltopicList) {
			TopicListImpl topicListImpl = (TopicListImpl) topicList;
			
			// Headings are tested first. An XML topic that is neither a HeadingType nor a
			// FieldType is skipped without creating a bean.
			if (topicType instanceof org.priledor.xml.report.HeadingType) {
				org.priledor.xml.report.HeadingType hdType = (org.priledor.xml.report.HeadingType) topicType;
				String id = topicType.getId();
				
				String containerId = DmpIDUtils.getContainerID(id);
				// The heading keeps the definition ID from the XML and its parent bean, which is
				// null at the top level.
				HeadingBeanImpl hdBean = new HeadingBeanImpl(false, id, containerId, this.factory, this.beanInitializer, hdType.getTopicDefinition(), parent);
				
				// The bean joins its list before its children are filled, and enters the cache
				// only after it is fully populated.
				topicListImpl.initAdd(hdBean);
				this.populateHeadingBean(hdBean, hdType);
				
				this.beanCache.add(hdBean);
			}
			
			else if (topicType instanceof FieldType) {
				FieldType fieldType = (FieldType) topicType;
				String id = fieldType.getId();
				String containerId = DmpIDUtils.getContainerID(id);
				// The instance field refers to its definition only by this ID.
				String definitionID = fieldType.getTopicDefinition();
				
				// The XML field type picks the branch; the value's class comes from the field's
				// definition (a string or text list where it names a content service).
				if (fieldType instanceof SimpleStringFieldType) {
					FieldBeanImpl<StringValueBean> strField = new FieldBeanImpl<StringValueBean>(false, id, containerId, this.factory, this.beanInitializer, definitionID, parent);
					
					topicListImpl.initAdd(strField);
					this.populateFieldBean(strField, fieldType);
					
					this.beanCache.add(strField);
				}
				else if (fieldType instanceof StringFieldType) {
					// The value here may be a LongStringValueBean or a StringBeanList;
					// populateFieldBean checks which at runtime. A FieldType matching none of
					// these six branches creates no bean.
					FieldBeanImpl<LongStringValueBean> strField = new FieldBeanImpl<LongStringValueBean>(false, id, containerId, this.factory, this.beanInitializer, definitionID, parent);
					
					topicListImpl.initAdd(strField);
					this.populateFieldBean(strField, fieldType);
					
					this.beanCache.add(strField);
				}
				else if (fieldType instanceof DateFieldType) {
					FieldBeanImpl<DateValueBean> dateField = new FieldBeanImpl<DateValueBean>(false, id, containerId, this.factory, this.beanInitializer, definitionID, parent);
					
					topicListImpl.initAdd(dateField);
					this.populateFieldBean(dateField, fieldType);
					
					this.beanCache.add(dateField);
				}
				else if (fieldType instanceof BooleanFieldType) {
					FieldBeanImpl<BooleanValueBean> booleanField = new FieldBeanImpl<BooleanValueBean>(false, id, containerId, this.factory, this.beanInitializer, definitionID, parent);
					
					topicListImpl.initAdd(booleanField);
					this.populateFieldBean(booleanField, fieldType);
					
					this.beanCache.add(booleanField);
				}
				else if (fieldType instanceof IntegerFieldType) {
					FieldBeanImpl<IntegerValueBean> integerField = new FieldBeanImpl<IntegerValueBean>(false, id, containerId, this.factory, this.beanInitializer, definitionID, parent);
					
					topicListImpl.initAdd(integerField);
					this.populateFieldBean(integerField, fieldType);
					
					this.beanCache.add(integerField);
				}
				else if (fieldType instanceof TextFieldType) {
					FieldBeanImpl<TextBean> textField = new FieldBeanImpl<TextBean>(false, id, containerId, this.factory, this.beanInitializer, definitionID, parent);
					
					topicListImpl.initAdd(textField);
					this.populateFieldBean(textField, fieldType);
					
					this.beanCache.add(textField);
				}
			}
		}
	}

	/**
	 * Callers must pass a TopicDefinitionListImpl: the cast happens before the loop, so it runs
	 * even when the XML list is empty.
	 */
	void populateTopicDefinitionList(TopicDefinitionBean parent, TopicDefinitionList topicDefList, List<org.priledor.xml.report.definition.TopicType> list) {
		TopicDefinitionListImpl topicDefListImpl = (TopicDefinitionListImpl) topicDefList;
		
		for (org.priledor.xml.report.definition.TopicType topicType: list) {
			String id = topicType.getId();
			// The ID and container ID are computed for every entry before the type checks.
			String containerId = DmpIDUtils.getContainerID(id);
			
			if (topicType instanceof org.priledor.xml.report.definition.HeadingType) {
				org.priledor.xml.report.definition.HeadingType hdType = (org.priledor.xml.report.definition.HeadingType) topicType;
				// Heading definitions take neither the factory nor a definition ID.
				HeadingDefinitionBeanImpl hdBean = new HeadingDefinitionBeanImpl(false, id, containerId, this.beanInitializer, parent);
				
				topicDefListImpl.initAdd(hdBean);
				this.populateHeadingDefinitionBean(hdBean, hdType);
				
				this.beanCache.add(hdBean);
			}
			
			else if (topicType instanceof org.priledor.xml.report.definition.FieldType) {
				org.priledor.xml.report.definition.FieldType fieldType = (org.priledor.xml.report.definition.FieldType) topicType;
				
				// Mapping: no representation gives a plain string; "long_string", "date",
				// "boolean" and "integer" each map to one class. "string" and "text" become lists
				// only when a content service is set. Any other representation value adds nothing
				// to the list.
				if (fieldType.isSetRepresentation()) {
					String representation = fieldType.getRepresentation();
					
					if (representation.equals(DmpBeanPopulatorImpl.TYPE_STRING)) {
						// For example, representation "string" with a content service gives
						// StringBeanList, and without one gives StringValueBean.
						if (fieldType.isSetContentService()) {
							FieldDefinitionBeanImpl<StringBeanList> stringListFieldDef = new FieldDefinitionBeanImpl<StringBeanList>(false, id, containerId, this.beanInitializer, StringBeanList.class, parent);
							
							topicDefListImpl.initAdd(stringListFieldDef);
							this.populateFieldDefinitionBean(stringListFieldDef, fieldType);
							
							this.beanCache.add(stringListFieldDef);
						}
						else {
							FieldDefinitionBeanImpl<StringValueBean> strFieldDef = new FieldDefinitionBeanImpl<StringValueBean>(false, id, containerId, this.beanInitializer, StringValueBean.class, parent);
							
							topicDefListImpl.initAdd(strFieldDef);
							this.populateFieldDefinitionBean(strFieldDef, fieldType);
							
							this.beanCache.add(strFieldDef);
						}
					}
					
					else if (representation.equals(DmpBeanPopulatorImpl.TYPE_LONG_STRING)) {
						// Long strings ignore the content service and never become lists.
						FieldDefinitionBeanImpl<LongStringValueBean> strFieldDef = new FieldDefinitionBeanImpl<LongStringValueBean>(false, id, containerId, this.beanInitializer, LongStringValueBean.class, parent);
						
						topicDefListImpl.initAdd(strFieldDef);
						this.populateFieldDefinitionBean(strFieldDef, fieldType);
						
						this.beanCache.add(strFieldDef);
					}
					
					else if (representation.equals(DmpBeanPopulatorImpl.TYPE_DATE)) {
						FieldDefinitionBeanImpl<DateValueBean> dateFieldDef = new FieldDefinitionBeanImpl<DateValueBean>(false, id, containerId, this.beanInitializer, DateValueBean.class, parent);
						
						topicDefListImpl.initAdd(dateFieldDef);
						this.populateFieldDefinitionBean(dateFieldDef, fieldType);
						
						this.beanCache.add(dateFieldDef);
					}
					
					else if (representation.equals(DmpBeanPopulatorImpl.TYPE_BOOLEAN)) {
						FieldDefinitionBeanImpl<BooleanValueBean> booleanFieldDef = new FieldDefinitionBeanImpl<BooleanValueBean>(false, id, containerId, this.beanInitializer, BooleanValueBean.class, parent);
						
						topicDefListImpl.initAdd(booleanFieldDef);
						this.populateFieldDefinitionBean(booleanFieldDef, fieldType);
						
						this.beanCache.add(booleanFieldDef);
					}
					
					else if (representation.equals(DmpBeanPopulatorImpl.TYPE_INTEGER)) {
						FieldDefinitionBeanImpl<IntegerValueBean> integerFieldDef = new FieldDefinitionBeanImpl<IntegerValueBean>(false, id, containerId, this.beanInitializer, IntegerValueBean.class, parent);
						
						topicDefListImpl.initAdd(integerFieldDef);
						this.populateFieldDefinitionBean(integerFieldDef, fieldType);
						
						this.beanCache.add(integerFieldDef);
					}
					
					else if (representation.equals(DmpBeanPopulatorImpl.TYPE_TEXT)) {
						// For example, representation "text" with a content service gives
						// TextBeanList, and without one gives TextBean.
						if (fieldType.isSetContentService()) {
							FieldDefinitionBeanImpl<TextBeanList> textListFieldDef = new FieldDefinitionBeanImpl<TextBeanList>(false, id, containerId, this.beanInitializer, TextBeanList.class, parent);
							
							topicDefListImpl.initAdd(textListFieldDef);
							this.populateFieldDefinitionBean(textListFieldDef, fieldType);
							
							this.beanCache.add(textListFieldDef);
						}
						else {
							FieldDefinitionBeanImpl<TextBean> textFieldDef = new FieldDefinitionBeanImpl<TextBean>(false, id, containerId, this.beanInitializer, TextBean.class, parent);
							
							topicDefListImpl.initAdd(textFieldDef);
							this.populateFieldDefinitionBean(textFieldDef, fieldType);
							
							this.beanCache.add(textFieldDef);
						}
					}
				}
				else {
					// Missing representation attribute: the field defaults to a single plain
					// string.
					FieldDefinitionBeanImpl<StringValueBean> strFieldDef = new FieldDefinitionBeanImpl<StringValueBean>(false, id, containerId, this.beanInitializer, StringValueBean.class, parent);
					
					topicDefListImpl.initAdd(strFieldDef);
					this.populateFieldDefinitionBean(strFieldDef, fieldType);
					
					this.beanCache.add(strFieldDef);
				}
			}
		}
	}

	
	  
	@SuppressWarnings("unchecked")
	<Representation extends FieldValueBean> void populateFieldDefinitionBean(FieldDefinitionBeanImpl<Representation> fdBean, org.priledor.xml.report.definition.FieldType fdType) {
		// Field definitions carry only the common topic-definition settings; the value class is
		// already fixed by the constructor.
		this.populateTopicDefinitionBean(fdBean, fdType);
	}


	void populateTopicDefinitionBean(TopicDefinitionBeanImpl tdBean, org.priledor.xml.report.definition.TopicType tdType) {
		populateNamableBean(tdBean, tdType);
		
		if (tdType.isSetMinOccurs()) {
			// BigInteger.intValue keeps only the low 32 bits, so a value above Integer.MAX_VALUE
			// does not saturate.
			tdBean.setMinOccurs(tdType.getMinOccurs().intValue());
		}
		
		
		if (tdType.isSetMaxOccurs()) {
			// getMaxOccurs yields an Object. A BigInteger or the string "unbounded" is handled,
			// and any other value leaves maxOccurs unchanged.
			Object obj = tdType.getMaxOccurs();
			
			if (obj instanceof BigInteger) {
				BigInteger maxOccurs = (BigInteger) obj;
				tdBean.setMaxOccurs(maxOccurs.intValue());
			}
			else if (obj.equals("unbounded")) {
				System.out.println("deseralizer max is unbounded: " + obj);
				// "unbounded" is stored as the largest int.
				tdBean.setMaxOccurs(Integer.MAX_VALUE);
			}
		}
		
		if (tdType.isSetRecommended()) {
			tdBean.setRecommended(tdType.getRecommended());
		}
		
		if (tdType.isSetContentService()) {
			String contentServiceId = tdType.getContentService();
			// The same content-service flag already decided above whether string and text
			// definitions became lists.
			tdBean.setExternalContentService(new DmpExternalContentService(contentServiceId));
		}
	}

	
	/**
	 * Each branch tests whether the named XML type is the field's schema type or derived from it.
	 * Tests run in order and the first match wins, and each cast assumes the field's value class
	 * fits that branch.
	 */
	void populateFieldBean(FieldBeanImpl<?> fBean, FieldType fType) {
		if (fType.schemaType().isAssignableFrom(SimpleStringFieldType.type)) {
			StringValueBean bean = (StringValueBean) fBean.getValue();
			SimpleStringFieldType type = (SimpleStringFieldType) fType;
			
			// A missing simple string leaves the value bean as it was.
			if (type.getSimpleString() != null) {
				bean.setValue(_getMixedContent(type.getSimpleString()));
			}
		}
		else if (fType.schemaType().isAssignableFrom(StringFieldType.type)) {
			StringFieldType type = (StringFieldType) fType;
			
			// A string list (a definition with a content service) takes one value per entry
			if (fBean.getValue() instanceof StringBeanList) {
				// One list entry is added per XML string, so two strings give two entries. The
				// return skips the concatenation below.
				for (ContextualStringType cst: type.getStringList()) {
					((StringBeanList) fBean.getValue()).addNew().setValue(_getMixedContent(cst));
				}
				return;
			}
			LongStringValueBean bean = (LongStringValueBean) fBean.getValue();
			
			// All string entries are concatenated into a single value
			StringBuffer sb = new StringBuffer();
			
			// No separator is inserted: "ab" and "cd" give "abcd", and an empty list gives an
			// empty string.
			for (ContextualStringType cst: type.getStringList()) {
				sb.append(_getMixedContent(cst));
			}
			
			bean.setValue(sb.toString());
		}
		
		else if (fType.schemaType().isAssignableFrom(DateFieldType.type)) {
			DateValueBean bean = (DateValueBean) fBean.getValue();
			DateFieldType type = (DateFieldType) fType;
			
			if (type.getDate() != null) {
				// Full date: 2010-12-22
				//
				SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
				
				try {
					// Date text is taken raw through BeanUtilities, without the entity unescaping
					// that string fields get.
					bean.setValue(formatter.parse(BeanUtilities.getMixedContent(type.getDate().copy())));
				} catch (ParseException e) {
					// On a parse failure the stack trace is printed and the value is left
					// unchanged.
					e.printStackTrace();
				}
			}
		}
		
		else if (fType.schemaType().isAssignableFrom(BooleanFieldType.type)) {
			BooleanValueBean bean = (BooleanValueBean) fBean.getValue();
			BooleanFieldType type = (BooleanFieldType) fType;
			
			if (type.getBoolean() != null) {
				// new Boolean(String) is true only for "true" in any case; "1", "yes" or empty
				// text all give false.
				bean.setValue(new Boolean(BeanUtilities.getMixedContent(type.getBoolean().copy())));
			}
		}
		
		else if (fType.schemaType().isAssignableFrom(IntegerFieldType.type)) {
			IntegerValueBean bean = (IntegerValueBean) fBean.getValue();
			IntegerFieldType type = (IntegerFieldType) fType;
			
			if (type.getInteger() != null) {
				try {
					// Decimal text only: "12" gives 12, while " 12" or "1.5" throws
					// NumberFormatException, which is caught and leaves the value unchanged.
					bean.setValue(new Integer(BeanUtilities.getMixedContent(type.getInteger().copy())));
				} 
				catch (NumberFormatException e) {
					e.printStackTrace();
				}
			}
		}
		
		else if (fType.schemaType().isAssignableFrom(TextFieldType.type)) {
			TextFieldType type = (TextFieldType) fType;
			
			// Unlike string lists, text list entries are stored raw, without entity unescaping.
			if (fBean.getValue() instanceof TextBeanList) {
				for (ContextualStringType cst: type.getTextList()) {
					((TextBeanList) fBean.getValue()).addNew().setValue(BeanUtilities.getMixedContent(cst.copy()));
				}
				return;
			}
			TextBean bean = (TextBean) fBean.getValue();

			// All text entries are concatenated into a single value
			StringBuffer sb = new StringBuffer();
			
			for (ContextualStringType cst: type.getTextList()) {
				// Entries are taken raw and joined without a separator, as in the long-string
				// branch.
				sb.append(BeanUtilities.getMixedContent(cst.copy()));
			}
			
			bean.setValue(sb.toString());
		}
	}


	void populateTopicBean(TopicBeanImpl tBean, TopicType tType) {
		// Instance topics get only the identifiable step, which sets nothing.
		this.populateIdentifiableBean(tBean, tType);
	}

	
	/**
	 * Does nothing; identifiers of created beans come from their constructors.
	 */
	void populateIdentifiableBean(IdentifiableBean idBean, IdentifiedObjectType idObjType) {
	}

	
	void populateNamableBean(NamableBean namableBean, NamedObjectType namableObjType) {
		this.populateIdentifiableBean(namableBean, namableObjType);
		
		// Names are unescaped as plain strings, while documentation below is kept as raw markup.
		this.populateContextualStringValueBean(namableBean.getName(), namableObjType.getNameList());
		this.populateContextualStructuredStringValueBean(namableBean.getDocumentation(), namableObjType.getDocumentationList());
	}

	
	void populateVersionableBean(VersionableBeanImpl verBean, VersionedObjectType verObjType) {
		this.populateNamableBean(verBean, verObjType);
		
		// Each version attribute is copied only when set; an absent one leaves the bean's current
		// value.
		if (verObjType.isSetVersion()) {
			verBean.initSetVersion(verObjType.getVersion());
		}
		
		if (verObjType.isSetValidFrom()) {
			verBean.setValidFrom(verObjType.getValidFrom().getTime());
		}
		
		if (verObjType.isSetValidTo()) {
			verBean.setValidTo(verObjType.getValidTo().getTime());
		}
		
		if (verObjType.isSetVersionDate()) {
			verBean.initSetVersionDate(verObjType.getVersionDate().getTime());
		}
	}

	
	void populateMaintainableBean(MaintainableBeanImpl mtnBean, MaintainedObjectType mtnObjType) {
		// Maintainable objects add nothing beyond the versionable fields here.
		this.populateVersionableBean(mtnBean, mtnObjType);
	}

	void populateContextualStringValueBean(LanguageKeyedValueBean<ContextualStringBean> valueBean, List<ContextualStringType> list) {
		for (ContextualStringType cst: list) {
			String lang = cst.isSetLang() ? cst.getLang() : DEFAULT_LANG;
			// For example, an entry without lang and text "Plan" is written to the "en" bean with
			// value "Plan".
			String value = _getMixedContent(cst);
			
			valueBean.getBean(lang).setValue(value);
		}
	}

	
	/**
	 * A type attribute adds PrileDorKey.TYPE to the key. Entries in the same language with and
	 * without a type therefore go to different beans.
	 */
	void populateContextualStructuredStringValueBean(LanguageKeyedValueBean<ContextualStructuredStringBean> valueBean, List<ContextualTextType> list) {
		for (ContextualTextType ctt: list) {
			String lang = ctt.isSetLang() ? ctt.getLang() : DEFAULT_LANG;
			// Documentation markup is kept without entity unescaping and stored as XHTML.
			String value = BeanUtilities.getMixedContent(ctt.copy());
			
			if (ctt.isSetType()) {
				String type = ctt.getType();
				Map<Enum<?>, Object> keyMap = new HashMap<Enum<?>, Object>();
				keyMap.put(PrileDorKey.TYPE, type);
				
				valueBean.getBean(lang, keyMap).setXhtml(value);
			}
			
			else {
				valueBean.getBean(lang).setXhtml(value);
			}
		}
	}
	
	
	// Extracts the mixed content and unescapes both XML and HTML entities
	public static String _getMixedContent(XmlObject xmlObj) {
		// A copy of the XML is passed, so whatever BeanUtilities does affects only the copy and
		// not the caller's document.
		String mixedContent = BeanUtilities.getMixedContent(xmlObj.copy());
		
		// XML entities are unescaped first and HTML entities second, so double-escaped text is
		// decoded twice: "&amp;lt;" becomes "&lt;" and then "<".
		String unescapedXmlText = StringEscapeUtils.unescapeXml(mixedContent);
		
		return StringEscapeUtils.unescapeHtml(unescapedXmlText);
	}
	
}
