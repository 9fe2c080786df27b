/*
 * Describes a relationship between a source logical record and a target logical record, plus
 * directed edges that each pair a source variable with a target variable. The records are held
 * through two reference beans. Each edge stores its end points as variable URNs, set either from
 * raw URNs during init or from VariableBean objects in addVariableRelation. Edges are matched by
 * comparing both URNs, which keeps pairs unique on add and drives removal. doChangeReference and
 * doRemoveReference redirect or drop records and edges when a referenced bean is swapped or
 * deleted.
 */
package org.priledor.beans.ddi.lifecycle.logicalproduct.impl;

import java.util.ArrayList;
import java.util.List;

import org.priledor.beans.ddi.lifecycle.adt.DirectedEdge;
import org.priledor.beans.ddi.lifecycle.adt.impl.DirectedEdgeImpl;
import org.priledor.beans.ddi.lifecycle.factory.DdiBeanFactory;
import org.priledor.beans.ddi.lifecycle.logicalproduct.LogicalRecordBean;
import org.priledor.beans.ddi.lifecycle.logicalproduct.RecordRelationshipBean;
import org.priledor.beans.ddi.lifecycle.logicalproduct.RelationCode;
import org.priledor.beans.ddi.lifecycle.logicalproduct.ValueTypeCode;
import org.priledor.beans.ddi.lifecycle.logicalproduct.VariableBean;
import org.priledor.beans.ddi.lifecycle.reusable.IdentifiableBean;
import org.priledor.beans.ddi.lifecycle.reusable.impl.AbstractIdentifiableBeanImpl;
import org.priledor.beans.ddi.lifecycle.reusable.impl.ReferenceBeanImpl;
import org.priledor.beans.exceptions.ResolverException;
import org.priledor.beans.impl.MutableBeanInitializer;
import org.priledor.ddi_3_1.util.DdiClass;
import org.priledor.ddi_3_1.util.URN;

public class RecordRelationshipBeanImpl extends AbstractIdentifiableBeanImpl
	implements RecordRelationshipBean {

	private ValueTypeCode type;
	private RelationCode relationCode;

	private ReferenceBeanImpl<LogicalRecordBean> sourceLogicalRecordRef;
	private ReferenceBeanImpl<LogicalRecordBean> targetLogicalRecordRef;

	private List<DirectedEdge<VariableBean>> edges;
	/**
	 * Kept so that edges created after construction are built with the same initializer as this
	 * bean.
	 */
	private MutableBeanInitializer beanInitializer;

	public RecordRelationshipBeanImpl(Boolean isNewInstance, URN urn, MutableBeanInitializer beanInitializer, DdiBeanFactory factory)
  {
		super(isNewInstance, urn, beanInitializer, factory);
		this.beanInitializer = beanInitializer;
		// This bean owns both references. The init and set methods fill them later by URN or by
		// bean.
		sourceLogicalRecordRef = new ReferenceBeanImpl<LogicalRecordBean>(LogicalRecordBean.class, getBeanFactory(), this);
		targetLogicalRecordRef = new ReferenceBeanImpl<LogicalRecordBean>(LogicalRecordBean.class, getBeanFactory(), this);
		edges = new ArrayList<DirectedEdge<VariableBean>>();
	}
  
  public void initSetSourceLogicalRecordUrn(String urn)
  {
    sourceLogicalRecordRef.setReferenceUrn(urn);
  }

  public void initSetTargetLogicalRecordUrn(String urn)
  {
    targetLogicalRecordRef.setReferenceUrn(urn);
  }

	/**
	 * The init path adds the edge from URNs without the duplicate check or the change call that
	 * addVariableRelation makes.
	 */
	public void initAddVariableAssociation(String sourceVariableUrn, String targetVariableUrn)
	{
		// Each edge receives this bean's URN and this bean as its owner.
		final DirectedEdgeImpl<VariableBean> edge = new DirectedEdgeImpl<VariableBean>(getUrn(), VariableBean.class, beanInitializer, getBeanFactory(), this);
    edge.initSetSource(sourceVariableUrn);
    edge.initSetTarget(targetVariableUrn);
    edges.add(edge);
	}

	public boolean isSetType() {
		if (this.type != null)
			return true;
		else
			return false;
	}

	public void setType(ValueTypeCode type) {
		this.type = type;
    change();
	}
  
	/**
	 * A null type reads as EQUAL, while isSetType still reports false.
	 */
	public ValueTypeCode getType() {

    if(this.type != null) return this.type;
    else return ValueTypeCode.EQUAL;
  }


	public void setRelation(RelationCode value) {
		this.relationCode = value;
    change();
	}

	/**
	 * Unlike getType there is no default here, so null comes back when no relation code has been
	 * set.
	 */
	public RelationCode getRelation() {
		return this.relationCode;
	}

	public LogicalRecordBean getSourceLogicalRecord() {
    // A ResolverException from resolving the reference is rethrown wrapped in an unchecked
    // RuntimeException.
    try
    {
      return sourceLogicalRecordRef.getReferredObject();
    } catch (ResolverException e)
    {
      throw new RuntimeException(e);
    }
  }

  public String getSourceLogicalRecordUrn()
  {
    return sourceLogicalRecordRef.getUrn();
  }

	public void setSourceLogicalRecordBean(LogicalRecordBean logicalRecord) {
		this.sourceLogicalRecordRef.setReferenceTo(logicalRecord);
    change();
	}

	public LogicalRecordBean getTargetLogicalRecord() {
    try
    {
      return targetLogicalRecordRef.getReferredObject();
    } catch (ResolverException e)
    {
      throw new RuntimeException(e);
    }
  }

  public String getTargetLogicalRecordUrn()
  {
    return targetLogicalRecordRef.getUrn();
  }
  
	public void setTargetLogicalRecordBean(LogicalRecordBean logicalRecord) {
		targetLogicalRecordRef.setReferenceTo(logicalRecord);
    change();
	}

	public List<DirectedEdge<VariableBean>> getVariableRelations() {
    // Copies the edges into a new list, so adding to or removing from the result leaves this
    // bean's edges unchanged. The edge objects themselves are shared.
    final List<DirectedEdge<VariableBean>> unbackedList = new ArrayList<DirectedEdge<VariableBean>>();
    unbackedList.addAll(edges);
		return unbackedList;
	}

	public void addVariableRelation(VariableBean source, VariableBean target) {
		// Pairs are matched by both URNs, so adding (A, B) twice keeps one edge and fires change
		// once, while (B, A) is a separate edge.
		if (!containsEdge(source, target)) {
			DirectedEdgeImpl<VariableBean> edge = new DirectedEdgeImpl<VariableBean>(getUrn(), VariableBean.class, beanInitializer, getBeanFactory(), this);
      edge.initSetSource(source.getUrn());
      edge.initSetTarget(target.getUrn());
      edges.add(edge);
      System.out.println("added "+edges.size());
      change();
		}
	}

  /**
   * A linear scan that returns the first edge whose source and target URNs both equal those of the
   * given beans, or null if none match.
   */
  private DirectedEdge<VariableBean> getExistingEdgeWith(VariableBean source, VariableBean target)
  {
    for (DirectedEdge<VariableBean> edge : edges) {
      if (edge.getSourceUrn().equals(source.getUrn()) && edge.getTargetUrn().equals(target.getUrn()))
        return edge;
    }
    return null;
  }
	public void removeVariableRelation(VariableBean source, VariableBean target)
  {
    DirectedEdge<VariableBean> edge = getExistingEdgeWith(source, target);
		if(edge != null)
		{
      // A missing pair leaves the list alone and fires nothing. A found edge is unset before it is
      // dropped.
      edge.unset();
      edges.remove(edge);
      change();
		}
  }

	public void removeAllVariableRelations()
  {
    // Every edge is unset before the list is cleared. change fires even when the list was already
    // empty.
    for (DirectedEdge<VariableBean> edge : edges) edge.unset();
    edges.clear();
    change();
	}

	private boolean containsEdge(VariableBean source, VariableBean target)
  {
    DirectedEdge<VariableBean> edge = getExistingEdgeWith(source, target);
    if (edge != null) return true;
		return false;
	}

	public DdiClass getDdiClass()
	{
		return DdiClass.RecordRelationship;
	}
	
	public Class<? extends IdentifiableBean> getBeanType()
	{
		return RecordRelationshipBean.class;
	}

	@Override
	protected void doChangeReference(IdentifiableBean toRemove, IdentifiableBean toAdd)
	{
		// Each record reference that points at the old record is redirected independently, so when
		// the source and target are the same record, both are moved.
		if (toRemove instanceof LogicalRecordBean && toAdd instanceof LogicalRecordBean) {
			if (sourceLogicalRecordRef.isReferring((LogicalRecordBean) toRemove)) sourceLogicalRecordRef.setReferenceTo((LogicalRecordBean) toAdd);
			if (targetLogicalRecordRef.isReferring((LogicalRecordBean) toRemove)) targetLogicalRecordRef.setReferenceTo((LogicalRecordBean) toAdd);
		}
		else if (toRemove instanceof VariableBean && toAdd instanceof VariableBean) {
			for (DirectedEdge<VariableBean> edge : edges) {
				// The cast relies on every edge being a DirectedEdgeImpl, which holds for all
				// edges this class creates. The source and target ends are rewritten in place and
				// matched separately by URN.
				DirectedEdgeImpl<VariableBean> edgeImpl = (DirectedEdgeImpl<VariableBean>) edge;
				if (edge.getSourceUrn().equals(toRemove.getUrn())) edgeImpl.initSetSource(toAdd.getUrn());
				if (edge.getTargetUrn().equals(toRemove.getUrn())) edgeImpl.initSetTarget(toAdd.getUrn());
			}
		}
	}

	@Override
	protected void doRemoveReference(IdentifiableBean toRemove)
	{
		if (toRemove instanceof LogicalRecordBean) {
			if (sourceLogicalRecordRef.isReferring((LogicalRecordBean) toRemove)) sourceLogicalRecordRef.unset();
			if (targetLogicalRecordRef.isReferring((LogicalRecordBean) toRemove)) targetLogicalRecordRef.unset();
		}
		else if (toRemove instanceof VariableBean) {
			// Loops over a copy because edges are removed from the live list inside the loop.
			// Removing from the list being iterated would throw ConcurrentModificationException.
			for (DirectedEdge<VariableBean> edge : new ArrayList<DirectedEdge<VariableBean>>(edges)) {
				// An edge that touches the removed variable at either end is unset and dropped
				// entirely.
				if (edge.getSourceUrn().equals(toRemove.getUrn()) || edge.getTargetUrn().equals(toRemove.getUrn())) {
					edge.unset();
					edges.remove(edge);
				}
			}
		}
	}
}
