/*
 * Base implementation for identifiable DDI beans. The constructor takes the id and URN from the
 * given URN and builds the common attribute set plus the name, label, description and user ID
 * containers, passing this bean to each container as its change listener. Referrer queries go
 * through the shared DdiBeanFactory, which also serves as the Resolver. Subclasses supply
 * doChangeReference and doRemoveReference, while the final public changeReference and
 * removeReference only screen out null arguments before delegating. getReferenceAdditions and
 * getReferenceDeletions walk a change-event tree to collect the URNs of added or removed
 * references.
 */
package org.priledor.beans.ddi.lifecycle.reusable.impl;

import java.util.HashSet;
import java.util.Set;

import org.priledor.beans.ddi.lifecycle.adt.ResolvingSet;
import org.priledor.beans.ddi.lifecycle.factory.DdiBeanFactory;
import org.priledor.beans.ddi.lifecycle.notification.ReferenceChangeEvent;
import org.priledor.beans.ddi.lifecycle.reusable.ActionCode;
import org.priledor.beans.ddi.lifecycle.reusable.IdentifiableBean;
import org.priledor.beans.ddi.lifecycle.reusable.LabelBean;
import org.priledor.beans.ddi.lifecycle.reusable.NameBean;
import org.priledor.beans.ddi.lifecycle.reusable.StructuredStringBean;
import org.priledor.beans.exceptions.ResolverException;
import org.priledor.beans.impl.MutableBeanInitializer;
import org.priledor.beans.impl.MutableIdentifiableBeanImpl;
import org.priledor.beans.notification.ChangeEvent;
import org.priledor.beans.notification.IdentifiableChangeEvent;
import org.priledor.beans.reference.Resolver;
import org.priledor.ddi_3_1.util.URN;

public abstract class AbstractIdentifiableBeanImpl extends MutableIdentifiableBeanImpl implements IdentifiableBean {
	private final String id;
	private final String urn;
	private String objectSource;
	private ActionCode action;
	/**
	 * attrSet and the four value containers are created once in the constructor and never
	 * reassigned in this class, so the getters always hand out the same instances and callers edit
	 * them in place.
	 */
	private AttributeSetImpl attrSet;
	private NameValueBeanImpl name;
	private LabelValueBeanImpl label;
	private StructuredStringValueBeanImpl description;
	private UserIDValueBeanImpl userIdValues;

	private final DdiBeanFactory beanFactory;
	private final MutableBeanInitializer beanInitializer;

	/**
	 * Subclasses repoint their stored reference from toBeChanged to changeTarget; reached only
	 * through changeReference, and then with both arguments non-null.
	 */
	protected abstract void doChangeReference(IdentifiableBean toBeChanged, IdentifiableBean changeTarget); 
	/**
	 * Reached from both changeReference and removeReference, and from each only with a non-null
	 * argument.
	 */
	protected abstract void doRemoveReference(IdentifiableBean toBeRemoved); 

	/**
	 * The URN must be non-null because toString and getId are called on it unconditionally. The
	 * superclass receives the parent URN when there is one, otherwise the URN itself. id and urn
	 * are captured here once and are final afterwards.
	 */
	public AbstractIdentifiableBeanImpl(Boolean newInstance, URN immutableReference, MutableBeanInitializer beanInit, DdiBeanFactory beanFactory) {
		super(newInstance, immutableReference.toString(), getParentURN(immutableReference).toString(), beanInit);
		this.beanInitializer = beanInit;
		this.beanFactory = beanFactory;
		this.id = immutableReference.getId();
		this.urn = immutableReference.toString();
		this.attrSet = new AttributeSetImpl();
		this.name = new NameValueBeanImpl(beanFactory, this);
		this.label = new LabelValueBeanImpl(beanFactory, this);
		this.description = new StructuredStringValueBeanImpl(beanFactory, this);
		this.userIdValues = new UserIDValueBeanImpl(beanFactory, this);
	}

	/**
	 * Falls back to the reference itself for a top-level URN, so the superclass still gets a
	 * parent string in that case.
	 */
	private static URN getParentURN(URN immutableReference) {
		if (immutableReference.hasParent()) {
			return immutableReference.getParent();
		}
		else {
			return immutableReference;
		}
	}

	protected MutableBeanInitializer getBeanInitializer() {
		return beanInitializer;
	}

	protected DdiBeanFactory getBeanFactory() {
		return beanFactory;
	}

	/**
	 * The bean factory is returned as the Resolver, so subclasses resolve references through the
	 * same object that reports referrers.
	 */
	protected Resolver getResolver() {
		return beanFactory;
	}

	// Does nothing.
	protected final void handleChange(IdentifiableChangeEvent event) {

	}

	@Override
	public AttributeSetImpl getAttributeSet() {
		return attrSet;
	}

	/**
	 * Resolves every referring URN immediately into an array, and a ResolverException from that
	 * resolution is rethrown wrapped in a RuntimeException.
	 */
	@Override
	public IdentifiableBean[] getReferrers() {
		// If any referring URN fails to resolve, the call throws rather than report no referrers.
		Set<String> referringUrnSet = beanFactory.getReferrers(getUrn());
		try {
			return beanFactory.resolve(IdentifiableBean.class, referringUrnSet).toArray(new IdentifiableBean[0]);
		} catch (ResolverException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Unlike getReferrers, this resolves nothing here: the URN set, target type and factory go to
	 * a ResolvingSet, so this call raises no ResolverException.
	 */
	@Override
	public ResolvingSet<IdentifiableBean> getReferrerSet() {
		Set<String> referringUrnSet = beanFactory.getReferrers(getUrn());
		return new ResolvingSet<IdentifiableBean> (referringUrnSet, IdentifiableBean.class, beanFactory);
	}

	@Override
	public final String getId() {
		return id;
	}

	@Override
	public final String getUrn() {
		return urn;
	}
	
	
	/**
	 * urn is set from the constructor's URN.toString() and is final, so the result cannot change
	 * over the bean's lifetime.
	 */
	@Override
	public boolean isSetUrn(){
		if(urn != null){
			return true;
		}
		return false;
	}

	/**
	 * An unset source reads as an empty string, so only isSetObjectSource can tell unset apart
	 * from a stored empty value.
	 */
	@Override
	public String getObjectSource() {
		return objectSource != null ? objectSource : "";
	}

	/**
	 * Calls change() on every call, including when the value is unchanged or null.
	 */
	@Override
	public void setObjectSource(String value) {
		this.objectSource = value;
		change();
	}

	@Override
	public boolean isSetObjectSource() {

		if (objectSource != null) {
			return true;
		}
		return false;
	}


	@Override
	public ActionCode getAction() {
		return action;
	}


	@Override
	public boolean isSetAction() {
		if(action != null){
			return true;
		}
		return false;
	}


	/**
	 * Calls change() only when the new code is a different reference from the current one. Passing
	 * null clears the action, after which isSetAction returns false.
	 */
	@Override
	public void setAction(ActionCode ac) {
		if (action != ac) {
			action = ac;
			change();
		}
	}
	
	/*===================================================
	userIDValues
	===================================================*/
	@Override
	public UserIDValueBeanImpl getUserIDValues() {
		return userIdValues;
	}
	
	/**
	 * Interface for a collection of NameBean instances that describes the identified object.
	 * Names have a defined role for a controlled term list. They serve as the true name of the object. The language is specified for each instance to allow names in more than one
	 * language.
	 * 
	 * @return Returns the name.
	 */
	@Override
	public NameValueBeanImpl getName() {
		return name;
	}

	@Override
	public LabelValueBeanImpl getLabel() {
		return label;
	}

	@Override
	public StructuredStringValueBeanImpl getDescription() {
		return description;
	}

	/**
	 * Each of the three containers is unset before being refilled with one entry per language of
	 * the source. Only the text is copied: the string value for names and the XHTML content for
	 * labels and descriptions. For example, a source holding names in en and fr produces writes to
	 * the en and fr entries after this bean's own names are unset.
	 */
	@Override
	public void copyNameLabelDescription(IdentifiableBean from) {
		getName().unset();
		for (NameBean name: from.getName().getAllValues()) {
			getName().getBean(name.getLanguage()).setStringValue(name.getStringValue());
		}
		getLabel().unset();
		for (LabelBean label: from.getLabel().getAllValues()) {
			getLabel().getBean(label.getLanguage()).setXhtmlContent(label.getXhtmlContent());
		}
		getDescription().unset();
		for (StructuredStringBean sstr: from.getDescription().getAllValues()) {
			getDescription().getBean(sstr.getLanguage()).setXhtmlContent(sstr.getXhtmlContent());
		}
	}
	
	/**
	 * A null original is ignored entirely. A null target turns the change into a removal through
	 * doRemoveReference.
	 */
	@Override
	public final void changeReference(IdentifiableBean original, IdentifiableBean changeTo) {
		if (original != null) {
			if (changeTo != null) {
				doChangeReference(original, changeTo);
			}
			else {
				doRemoveReference(original);
			}
		}
	}

	@Override
	public final void removeReference(IdentifiableBean toBeRemoved) {
		if (toBeRemoved != null) {
			doRemoveReference(toBeRemoved);
		}
	}

	/**
	 * Recursively unions the added URNs of a ReferenceChangeEvent with those of all its initiating
	 * events. Any IdentifiableChangeEvent, together with everything beneath it, contributes
	 * nothing, so the result is empty when the top event is one. For example, a plain event that
	 * wraps a ReferenceChangeEvent adding A and an IdentifiableChangeEvent adding B yields {A}.
	 * Duplicates collapse in the HashSet.
	 */
	protected Set<String> getReferenceAdditions(ChangeEvent event) {
		Set<String> additions = new HashSet<String> ();
		if (event instanceof IdentifiableChangeEvent) {
			//NOOP
		} else {
			if (event instanceof ReferenceChangeEvent) {
				ReferenceChangeEvent refChangeEvent = (ReferenceChangeEvent) event;
				additions.addAll(refChangeEvent.getAddedReferences());
			}
			for (ChangeEvent initiatingEvent: event.getInitiatingEvents()) {
				additions.addAll(getReferenceAdditions(initiatingEvent));
			}
		}
		return additions;
	}
	
	/**
	 * Works like getReferenceAdditions but collects getRemovedReferences, stopping the same way at
	 * any IdentifiableChangeEvent.
	 */
	protected Set<String> getReferenceDeletions(ChangeEvent event) {
		Set<String> deletions = new HashSet<String> ();
		if (event instanceof IdentifiableChangeEvent) {
			//NOOP
		} else {
			if (event instanceof ReferenceChangeEvent) {
				ReferenceChangeEvent refChangeEvent = (ReferenceChangeEvent) event;
				deletions.addAll(refChangeEvent.getRemovedReferences());
			}
			for (ChangeEvent initiatingEvent: event.getInitiatingEvents()) {
				deletions.addAll(getReferenceDeletions(initiatingEvent));
			}
		}
		return deletions;
	}

}
