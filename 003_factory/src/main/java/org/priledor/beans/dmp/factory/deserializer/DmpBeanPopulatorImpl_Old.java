/*
 * Builds bean trees from XMLBeans report documents, handling either a plan definition report or a
 * filled-in plan report. populate picks the path from the runtime types of bean and source, fills
 * the maintainable base data, then walks the topic list recursively. Each heading becomes a
 * heading bean whose own topic list is walked the same way, and each field becomes a typed field
 * bean. Every heading and field bean is added to its parent list before it is filled, and is
 * handed to the shared bean cache only after its subtree is done. Names and documentation are
 * keyed by language, with a fallback language when the XML gives none.
 */
package org.priledor.beans.dmp.factory.deserializer;

import java.math.BigInteger;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;

import org.apache.commons.lang.StringEscapeUtils;
import org.apache.xmlbeans.XmlObject;
import org.priledor.beans.ContextualStringBean;
import org.priledor.beans.ContextualStructuredStringBean;
import org.priledor.beans.IdentifiableBean;
import org.priledor.beans.LanguageKeyedValueBean;
import org.priledor.beans.NamableBean;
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
import org.priledor.xml.report.definition.HeadingType;
import org.priledor.xml.report.definition.ReportType;

/**
 * Holds no per-call state beyond the factory, initializer and cache given at construction, and
 * every bean it builds shares these three.
 */
public class DmpBeanPopulatorImpl_Old implements Populator<XmlObject> {
	
	// ************************** Member Variables ***********************
	// 	data members
	
	protected MutableBeanInitializer beanInitializer;
	/**
	 * Handed to heading and field instance beans only; definition beans are built without it.
	 */
	protected DmpBeanFactory factory;
	/**
	 * Receives every heading and field bean, instance or definition, created while walking topic
	 * lists; the top-level bean passed to populate is not added here.
	 */
	protected BeanCache beanCache;
	
	/**
	 * Language used for a name or documentation entry whose lang attribute is unset.
	 */
	public static final String DEFAULT_LANG = "en";
	
	/**
	 * Representation values are matched exactly and case-sensitively with equals in
	 * populateTopicDefinitionList; a field definition whose representation matches none of them is
	 * skipped and never added.
	 */
	public static final String TYPE_STRING = "string";
	public static final String TYPE_BOOLEAN = "boolean";
	public static final String TYPE_TEXT = "text";
	public static final String TYPE_INTEGER = "integer";
	public static final String TYPE_LONG_STRING = "long_string";
	public static final String TYPE_DATE = "date";
	
	// ************************** Constructor and supporting methods ****************************
	
	public DmpBeanPopulatorImpl_Old(DmpBeanFactory factory, MutableBeanInitializer beanInitiailizer, BeanCache beanCache) {
		this.factory = factory;
		this.beanInitializer = beanInitiailizer;
		this.beanCache = beanCache;
	}
	
	// *********************** Populator Implementation
	
	@Override
	public void populate(IdentifiableBean bean, XmlObject source) {
		// Bean and source must agree: a definition bean needs the definition ReportType and a plan
		// bean needs the report ReportType; any other pairing returns without touching the bean.
		if (bean instanceof DataManagementPlanDefinitionBeanImpl && source instanceof ReportType) {
			populateDataManagementPlanDefinitionBean( (DataManagementPlanDefinitionBeanImpl) bean , (ReportType) source);
		} else if (bean instanceof DataManagementPlanBeanImpl && source instanceof org.priledor.xml.report.ReportType) {
			populateDataManagementPlanBean( (DataManagementPlanBeanImpl) bean , (org.priledor.xml.report.ReportType) source);
		}
	}
	
	// ############################# CAREFUL!!! Method below are recursive
	
	private void populateDataManagementPlanBean(DataManagementPlanBeanImpl bean, org.priledor.xml.report.ReportType source) {
		populateMaintainableBean(bean, source);
		// A null parent marks these topics as top level.
		populateTopicList(null, bean.getTopics(), source.getTopicList());
	}


	void populateDataManagementPlanDefinitionBean(DataManagementPlanDefinitionBeanImpl dmpBean, ReportType reportType) {
		populateMaintainableBean(dmpBean, reportType);
		populateTopicDefinitionList(null, dmpBean.getTopics(), reportType.getTopicList());
	}
	
	/**
	 * A heading definition is filled as a topic definition first, then its nested topic list is
	 * walked, so recursion depth follows the XML nesting depth.
	 */
	void populateHeadingDefinitionBean(HeadingDefinitionBeanImpl hdBean, HeadingType hdType) {
		populateTopicDefinitionBean(hdBean, hdType);
		populateTopicDefinitionList(hdBean, hdBean.getTopicDefinitionList(), hdType.getTopicList());
	}
	
	private void populateHeadingBean(HeadingBeanImpl hdBean, org.priledor.xml.report.HeadingType hdType) {
		populateTopicBean(hdBean, hdType);
		populateTopicList(hdBean, hdBean.getTopicList(), hdType.getTopicList());
		
	}
	
	/**
	 * Maps each XML topic by runtime type: a heading becomes a heading bean and recurses, and a
	 * field becomes a field bean whose value type depends on the field subtype. Field subtypes
	 * outside the six checked are skipped, and an empty list leaves topicList untouched.
	 */
	private void populateTopicList(TopicBean parent, TopicList topicList, List<TopicType> list) {
		for (TopicType topicType : list) {
			// The cast throws ClassCastException if the list is not a TopicListImpl, but it runs
			// only when there is at least one topic.
			TopicListImpl topicListImpl = (TopicListImpl) topicList;
			if (topicType instanceof org.priledor.xml.report.HeadingType) {
				org.priledor.xml.report.HeadingType hdType = (org.priledor.xml.report.HeadingType) topicType;
				String id = topicType.getId();
				String containerId = DmpIDUtils.getContainerID(id);
				HeadingBeanImpl hdBean = new HeadingBeanImpl(false, id, containerId, factory, beanInitializer,
						hdType.getTopicDefinition(), parent);
				// Added to the parent list before populating, and cached only afterwards; for
				// example, a heading H holding field F reaches the cache as F then H.
				topicListImpl.initAdd(hdBean);
				populateHeadingBean(hdBean, hdType);
				beanCache.add(hdBean);
			} else if (topicType instanceof FieldType) {
				FieldType fieldType = (FieldType) topicType;
				String id = fieldType.getId();
				String containerId = DmpIDUtils.getContainerID(id);
				// The field keeps the definition id from the XML as given; no definition lookup
				// happens here.
				String definitionID = fieldType.getTopicDefinition();
				// SimpleStringFieldType maps to StringValueBean and StringFieldType maps to
				// LongStringValueBean; the value class chosen here must match the cast in
				// populateFieldBean, or that cast fails.
				if (fieldType instanceof SimpleStringFieldType) {
					FieldBeanImpl<StringValueBean> strField =
							new FieldBeanImpl<StringValueBean>(false, id, containerId, factory, beanInitializer, definitionID, parent);
					topicListImpl.initAdd(strField);
					populateFieldBean(strField, fieldType);
					beanCache.add(strField);
				} else if (fieldType instanceof StringFieldType) {
					FieldBeanImpl<LongStringValueBean> strField =
							new FieldBeanImpl<LongStringValueBean>(false, id, containerId, factory, beanInitializer, definitionID, parent);
					topicListImpl.initAdd(strField);
					populateFieldBean(strField, fieldType);
					beanCache.add(strField);
				} else if (fieldType instanceof DateFieldType) {
					FieldBeanImpl<DateValueBean> dateField =
							new FieldBeanImpl<DateValueBean>(false, id, containerId, factory, beanInitializer, definitionID, parent);
					topicListImpl.initAdd(dateField);
					populateFieldBean(dateField, fieldType);
					beanCache.add(dateField);
				} else if (fieldType instanceof BooleanFieldType) {
					FieldBeanImpl<BooleanValueBean> booleanField =
							new FieldBeanImpl<BooleanValueBean>(false, id, containerId, factory, beanInitializer, definitionID, parent);
					topicListImpl.initAdd(booleanField);
					populateFieldBean(booleanField, fieldType);
					beanCache.add(booleanField);
				} else if (fieldType instanceof IntegerFieldType) {
					FieldBeanImpl<IntegerValueBean> integerField =
							new FieldBeanImpl<IntegerValueBean>(false, id, containerId, factory, beanInitializer, definitionID, parent);
					topicListImpl.initAdd(integerField);
					populateFieldBean(integerField, fieldType);
					beanCache.add(integerField);
				} else if (fieldType instanceof TextFieldType) {
					FieldBeanImpl<TextBean> textField =
							new FieldBeanImpl<TextBean>(false, id, containerId, factory, beanInitializer, definitionID, parent);
					topicListImpl.initAdd(textField);
					populateFieldBean(textField, fieldType);
					beanCache.add(textField);
				}
			}

		}
	}
	
	/**
	 * Chooses the definition's value class from its representation attribute. string gives
	 * StringBeanList when a content service is set and StringValueBean otherwise, and text gives
	 * TextBeanList or TextBean by the same test. long_string, date, boolean and integer map one to
	 * one, and a missing representation falls back to StringValueBean.
	 */
	void populateTopicDefinitionList(TopicDefinitionBean parent, TopicDefinitionList topicDefList,
			List<org.priledor.xml.report.definition.TopicType> list) {
		// The cast happens before the loop, so a list of another type fails even when the XML list
		// is empty.
		TopicDefinitionListImpl topicDefListImpl = (TopicDefinitionListImpl) topicDefList;
		for (org.priledor.xml.report.definition.TopicType topicType : list) {
			String id = topicType.getId();
			String containerId = DmpIDUtils.getContainerID(id);
			if (topicType instanceof HeadingType) {
				HeadingType hdType = (HeadingType) topicType;
				HeadingDefinitionBeanImpl hdBean = new HeadingDefinitionBeanImpl(false, id, containerId, beanInitializer, parent);
				topicDefListImpl.initAdd(hdBean);
				populateHeadingDefinitionBean(hdBean, hdType);
				beanCache.add(hdBean);
			} else if (topicType instanceof org.priledor.xml.report.definition.FieldType) {
				org.priledor.xml.report.definition.FieldType fieldType =
						(org.priledor.xml.report.definition.FieldType) topicType;
				if (fieldType.isSetRepresentation()) {
					String representation = fieldType.getRepresentation();
					if (representation.equals(TYPE_STRING)) {
						if(fieldType.isSetContentService()) {
							FieldDefinitionBeanImpl<StringBeanList> stringListFieldDef =
									new FieldDefinitionBeanImpl<StringBeanList>(false, id, containerId, beanInitializer, StringBeanList.class, parent);
							topicDefListImpl.initAdd(stringListFieldDef);
							populateFieldDefinitionBean(stringListFieldDef, fieldType);
							beanCache.add(stringListFieldDef);
						} else {
							FieldDefinitionBeanImpl<StringValueBean> strFieldDef =
									new FieldDefinitionBeanImpl<StringValueBean>(false, id, containerId, beanInitializer, StringValueBean.class, parent);
							topicDefListImpl.initAdd(strFieldDef);
							populateFieldDefinitionBean(strFieldDef, fieldType);
							beanCache.add(strFieldDef);
						}
						
					} else if (representation.equals(TYPE_LONG_STRING)) {
						FieldDefinitionBeanImpl<LongStringValueBean> strFieldDef =
								new FieldDefinitionBeanImpl<LongStringValueBean>(false, id, containerId, beanInitializer, LongStringValueBean.class, parent);
						topicDefListImpl.initAdd(strFieldDef);
						populateFieldDefinitionBean(strFieldDef, fieldType);
						beanCache.add(strFieldDef);
					}else if (representation.equals(TYPE_DATE)) {
						FieldDefinitionBeanImpl<DateValueBean> dateFieldDef =
								new FieldDefinitionBeanImpl<DateValueBean>(false, id, containerId, beanInitializer, DateValueBean.class, parent);
						topicDefListImpl.initAdd(dateFieldDef);
						populateFieldDefinitionBean(dateFieldDef, fieldType);
						beanCache.add(dateFieldDef);
					}else if (representation.equals(TYPE_BOOLEAN)) {
						FieldDefinitionBeanImpl<BooleanValueBean> booleanFieldDef =
								new FieldDefinitionBeanImpl<BooleanValueBean>(false, id, containerId, beanInitializer, BooleanValueBean.class, parent);
						topicDefListImpl.initAdd(booleanFieldDef);
						populateFieldDefinitionBean(booleanFieldDef, fieldType);
						beanCache.add(booleanFieldDef);
					}else if (representation.equals(TYPE_INTEGER)) {
						FieldDefinitionBeanImpl<IntegerValueBean> integerFieldDef =
								new FieldDefinitionBeanImpl<IntegerValueBean>(false, id, containerId, beanInitializer, IntegerValueBean.class, parent);
						topicDefListImpl.initAdd(integerFieldDef);
						populateFieldDefinitionBean(integerFieldDef, fieldType);
						beanCache.add(integerFieldDef);
					}else if (representation.equals(TYPE_TEXT)) {
						if(fieldType.isSetContentService()){
							FieldDefinitionBeanImpl<TextBeanList> textListFieldDef =
									new FieldDefinitionBeanImpl<TextBeanList>(false, id, containerId, beanInitializer, TextBeanList.class, parent);
							topicDefListImpl.initAdd(textListFieldDef);
							populateFieldDefinitionBean(textListFieldDef, fieldType);
							beanCache.add(textListFieldDef);
						} else {
							FieldDefinitionBeanImpl<TextBean> textFieldDef =
									new FieldDefinitionBeanImpl<TextBean>(false, id, containerId, beanInitializer, TextBean.class, parent);
							topicDefListImpl.initAdd(textFieldDef);
							populateFieldDefinitionBean(textFieldDef, fieldType);
							beanCache.add(textFieldDef);
						}
					}
				} else {
					FieldDefinitionBeanImpl<StringValueBean> strFieldDef =
							new FieldDefinitionBeanImpl<StringValueBean>(false, id, containerId, beanInitializer, StringValueBean.class, parent);
					topicDefListImpl.initAdd(strFieldDef);
					populateFieldDefinitionBean(strFieldDef, fieldType);
					beanCache.add(strFieldDef);
				}
			}
		}
	}
	
	<Representation extends FieldValueBean> void populateFieldDefinitionBean(FieldDefinitionBeanImpl<Representation> fdBean,
			org.priledor.xml.report.definition.FieldType fdType) {
		// Field definitions get only the common topic-definition settings here.
		populateTopicDefinitionBean(fdBean, fdType);
	}
	
	void populateTopicDefinitionBean(TopicDefinitionBeanImpl tdBean, org.priledor.xml.report.definition.TopicType tdType) {
		populateNamableBean(tdBean, tdType);
		// Unset attributes leave the bean's own defaults in place.
		if (tdType.isSetMinOccurs()) {
			// intValue keeps only the low 32 bits, so a minOccurs beyond int range wraps.
			tdBean.setMinOccurs(tdType.getMinOccurs().intValue());
		}
		if (tdType.isSetMaxOccurs()) {
			System.out.println("deserializer: " + tdType.getId() );
			// maxOccurs arrives either as a BigInteger or as the string unbounded, and unbounded
			// is stored as Integer.MAX_VALUE. For example, 3 gives 3 and unbounded gives
			// 2147483647; any other value leaves the maximum unset.
			Object obj = tdType.getMaxOccurs();
			if (obj instanceof BigInteger) {
				System.out.println("deseralizer max is int: " + obj );
				BigInteger maxOccurs = (BigInteger) obj ;
				tdBean.setMaxOccurs(maxOccurs.intValue());
			} else if(obj.equals("unbounded")) {
				System.out.println("deseralizer max is unbounded: " + obj);
				tdBean.setMaxOccurs(Integer.MAX_VALUE);
			}
		}
		if (tdType.isSetRecommended()) {
			tdBean.setRecommended(tdType.getRecommended());
		}
		if (tdType.isSetContentService()) {
			String contentServiceId = tdType.getContentService();
			// Only the service id is kept, wrapped in a DmpExternalContentService.
			tdBean.setExternalContentService(new DmpExternalContentService(contentServiceId));
		}
	}
	
	@SuppressWarnings("unchecked")
	void populateFieldBean(FieldBeanImpl<?> fBean, FieldType fType) {
		if (fType.schemaType().isAssignableFrom(SimpleStringFieldType.type)) {
			StringValueBean bean = (StringValueBean) fBean.getValue();
			SimpleStringFieldType type = (SimpleStringFieldType) fType;
			bean.setValue(BeanUtilities.getMixedContent(type.getSimpleString().copy()));
		} else if (fType.schemaType().isAssignableFrom(StringFieldType.type)) {
			LongStringValueBean bean = (LongStringValueBean) fBean.getValue();
			StringFieldType type = (StringFieldType) fType;
			// get(0) requires at least one string element; an empty list throws
			// IndexOutOfBoundsException.
			String stringValue = BeanUtilities.getMixedContent(
					type.getStringList().get(0).copy());
			// Several string parts are joined with no separator, so "ab" and "cd" give "abcd".
			if(type.getStringList().size() > 1) {
				StringBuffer strBuf = new StringBuffer();
				strBuf.append(stringValue);
				for(int i = 1; i < type.getStringList().size(); i++) {
					strBuf.append(BeanUtilities.getMixedContent(
							type.getStringList().get(i).copy()));
				}
				stringValue = strBuf.toString();
			}
			bean.setValue(stringValue);
		} else if(fType.schemaType().isAssignableFrom(DateFieldType.type)) {
			DateValueBean bean = (DateValueBean) fBean.getValue();
			DateFieldType type = (DateFieldType) fType;
			
			// Parses the year-month-day pattern only; on a ParseException the stack trace is
			// printed and the date value is left as it was.
			SimpleDateFormat formatter = new SimpleDateFormat ("yyyy-MM-dd");
			try {
			bean.setValue(formatter.parse(BeanUtilities.getMixedContent(type.getDate().copy())));
			} catch (ParseException e) {
				e.printStackTrace();
			}
		} else if(fType.schemaType().isAssignableFrom(BooleanFieldType.type)) {
			BooleanValueBean bean = (BooleanValueBean) fBean.getValue();
			BooleanFieldType type = (BooleanFieldType) fType;
			// Boolean(String) gives true only for "true" in any case; any other text, including an
			// empty one, gives false.
			bean.setValue(new Boolean(BeanUtilities.getMixedContent(type.getBoolean().copy())));
		} else if (fType.schemaType().isAssignableFrom(IntegerFieldType.type)) {
			IntegerValueBean bean = (IntegerValueBean) fBean.getValue();
			IntegerFieldType type = (IntegerFieldType) fType;
			try{
				// A non-numeric value such as "12a" raises NumberFormatException, which is printed
				// and leaves the integer value unchanged.
				bean.setValue(new Integer(BeanUtilities.getMixedContent(type.getInteger().copy())));
			} catch (NumberFormatException e) {
				e.printStackTrace();
			}
		} else if (fType.schemaType().isAssignableFrom(TextFieldType.type)) {
			TextBean bean = (TextBean) fBean.getValue();
			TextFieldType type = (TextFieldType) fType;
			// Joins text the same way as the long string branch: at least one text element is
			// required, and parts are concatenated without a separator.
			String textValue = BeanUtilities.getMixedContent(
					type.getTextList().get(0).copy());
			if(type.getTextList().size() > 1) {
				StringBuffer strBuf = new StringBuffer();
				strBuf.append(textValue);
				for(int i = 1; i < type.getTextList().size(); i++) {
					strBuf.append(BeanUtilities.getMixedContent(
							type.getTextList().get(i).copy()));
				}
				textValue = strBuf.toString();
			}
			bean.setValue(textValue);
		}
	}

	/**
	 * Topic instance beans get only identifiable data; names and documentation are filled only for
	 * definitions and maintainable beans.
	 */
	void populateTopicBean(TopicBeanImpl tBean, TopicType tType) {
		populateIdentifiableBean(tBean, tType);
	}

	void populateIdentifiableBean(IdentifiableBean idBean, IdentifiedObjectType idObjType) {
		
	}
	
	/**
	 * Name entries are stored as plain values and documentation entries as XHTML; both take the
	 * unescaped mixed content of each element.
	 */
	void populateNamableBean(NamableBean namableBean, NamedObjectType namableObjType) {
		populateIdentifiableBean(namableBean, namableObjType);
		populateContextualStringValueBean(namableBean.getName(), namableObjType.getNameList());
		populateContextualStructuredStringValueBean(namableBean.getDocumentation(), namableObjType.getDocumentationList());
	}
	
	/**
	 * Version and validity bounds are set only when present in the XML; the validity values pass
	 * through getTime before being stored.
	 */
	void populateVersionableBean(VersionableBeanImpl verBean, VersionedObjectType verObjType) {
		populateNamableBean(verBean, verObjType);
		if(verObjType.isSetVersion()) {
			verBean.initSetVersion(verObjType.getVersion());
		}
		if(verObjType.isSetValidFrom()) {
			verBean.setValidFrom(verObjType.getValidFrom().getTime());
		}
		if(verObjType.isSetValidTo()) {
			verBean.setValidTo(verObjType.getValidTo().getTime());
		}
	}
	
	/**
	 * Maintainable objects add nothing beyond versionable ones here, so the chain runs
	 * maintainable, versionable, namable, identifiable.
	 */
	void populateMaintainableBean(MaintainableBeanImpl mtnBean, MaintainedObjectType mtnObjType) {
		populateVersionableBean(mtnBean, mtnObjType);
	}
	
	void populateContextualStringValueBean(LanguageKeyedValueBean<ContextualStringBean> valueBean, List<ContextualStringType> list ) {
		String lang;
		String value;
		for(ContextualStringType cst : list) {
			// A missing lang falls back to DEFAULT_LANG, so two entries without lang are both
			// written through getBean("en"), the later one last.
			lang = cst.isSetLang() ? cst.getLang() : DEFAULT_LANG ;
			value =  _getMixedContent(cst);
			valueBean.getBean(lang).setValue(value);
		}
		
	}
	
	void populateContextualStructuredStringValueBean(LanguageKeyedValueBean<ContextualStructuredStringBean> valueBean,
			List<ContextualTextType> list) {
		String lang;
		String value;
		for(ContextualTextType ctt : list) {
			lang = ctt.isSetLang() ? ctt.getLang() : DEFAULT_LANG ;
			value =  _getMixedContent(ctt);
			// Stored as XHTML after the same XML-then-HTML unescaping used for names.
			valueBean.getBean(lang).setXhtml(value);
		}
	}
	
	/**
	 * XML unescaping runs first, then HTML unescaping, so double-escaped text is fully decoded.
	 * For example, "&amp;lt;" becomes "&lt;" and then "<".
	 */
	public static String _getMixedContent(XmlObject xmlObj) {
		String mixedContent = BeanUtilities.getMixedContent(xmlObj.copy());
		String unescapedXmlText = StringEscapeUtils.unescapeXml(mixedContent);
		return StringEscapeUtils.unescapeHtml(unescapedXmlText);
	}
}
