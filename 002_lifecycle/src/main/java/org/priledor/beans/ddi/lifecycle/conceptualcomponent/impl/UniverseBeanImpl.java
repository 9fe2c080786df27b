package org.priledor.beans.ddi.lifecycle.conceptualcomponent.impl;

import java.util.ArrayList;
import java.util.List;

import org.priledor.beans.ddi.lifecycle.conceptualcomponent.UniverseBean;
import org.priledor.beans.ddi.lifecycle.conceptualcomponent.UniverseSchemeBean;
import org.priledor.beans.ddi.lifecycle.factory.DdiBeanFactory;
import org.priledor.beans.ddi.lifecycle.reusable.IdentifiableBean;
import org.priledor.beans.ddi.lifecycle.reusable.impl.AbstractSchemeItemBean;
import org.priledor.beans.exceptions.FactoryException;
import org.priledor.beans.impl.MutableBeanInitializer;
import org.priledor.ddi_3_1.util.DdiClass;
import org.priledor.ddi_3_1.util.URN;

/**
 * Implementation for universe bean.
 */
public class UniverseBeanImpl extends AbstractSchemeItemBean<UniverseSchemeBean> implements UniverseBean
{
    /** see default property value in the DDI standard*/
    private static boolean DEFAULT_IS_INCLUSIVE = true;
    
    /** true if the universe is inclusive; null if the property is not set */
    private Boolean isInclusive;

    /** The parent universe structure. This may be null, if this universe structure isn't a sub universe. */
    private UniverseBean parentUniverse;
    
    /** The list of all subUniverses */
    private final List<UniverseBean> subUniverseList = new ArrayList<>();

    /**
     * Constructs a new UniverseBeanImpl. 
     *
     * @param isNewInstance "true" if this is a (yet) non-existent Bean.
     * @param urn The URN of the bean.
     * @param beanInit       Initializing interface of the bean service. 
     * @param beanFactory Factory to create and destroy beans. Only implementing interfaces will be serviced. 
     */
    public UniverseBeanImpl(Boolean isNewInstance, URN urn,
            MutableBeanInitializer beanInit,
            DdiBeanFactory beanFactory)
    {
        super(isNewInstance, urn, beanInit, beanFactory);
        // A new bean starts at the top level. isSubUniverse() stays false until a parent is set.
        parentUniverse = null;
    }

    /**
     * Sets only the back-link and does not add this bean to the parent's list. Callers keep both
     * sides in step, as addSubUniverse and addNewSubUniverse do.
     */
    public void setParentUniverse(UniverseBean parent)
    {
        parentUniverse = parent;
        change();
    }

    protected void removeParentUniverse()
    {
        parentUniverse = null;
        change();
    }

    /**
     * There is no duplicate check, so adding the same universe twice lists it twice. The parent
     * link is set only for UniverseBeanImpl instances.
     */
    public void addSubUniverse(UniverseBean subUniverse)
    {
        subUniverseList.add(subUniverse);
        if (subUniverse instanceof UniverseBeanImpl)
        {
            ((UniverseBeanImpl) subUniverse).setParentUniverse(this);
        }
    }

    @Override
    public boolean getIsInclusive()
    {
        // An unset property reads as true, the DDI default.
        if(isSetIsInclusive())
        {
            return isInclusive;
        }
        else
        {
            return DEFAULT_IS_INCLUSIVE;
        }
    }

    @Override
    public void setIsInclusive(boolean isInclusive)
    {
        this.isInclusive = isInclusive;
        change();
    }
    
    @Override
    public boolean isSetIsInclusive()
    {
        // The property counts as set once any value, true or false, has been stored. No method
        // here resets it to null.
        if (isInclusive != null)
        {
            return true;
        }
        else
        {
            return false;
        }
    }

    @Override
    public UniverseBean[] getSubUniverses()
    {
        // Returns a fresh array, so callers may remove sub universes while looping over it, as
        // transferSubUniverses does.
        return subUniverseList.toArray(new UniverseBean[0]);
    }

    @Override
    public boolean removeSubUniverse(UniverseBean subUni)
    {
        // change() runs even when subUni was not in the list. The removed universe keeps its
        // parent link.
        boolean result =  subUniverseList.remove(subUni);
        change();
        return result;
    }

    @Override
    public UniverseBean addNewSubUniverse() throws FactoryException
    {
        DdiBeanFactory factory = getBeanFactory();
        UniverseBean subUniverse = null;
        if (factory != null)
        {
            // The cast below assumes the factory returns a UniverseBeanImpl. Any other type fails
            // with a ClassCastException.
            subUniverse = factory.newInstance(UniverseBean.class,
                    getContainerIdentifier());
            ((UniverseBeanImpl)subUniverse).setParentUniverse(this);
            subUniverseList.add(subUniverse);
        }
        else
        {
            throw new FactoryException("Factory is not set in "
                    + getBeanType().getSimpleName());
        }
        return subUniverse;
    }

    @Override
    public UniverseBean getParentUniverse()
    {
        return parentUniverse;
    }

    @Override
    public boolean isSubUniverse()
    {
        if (parentUniverse != null)
        {
            return true;
        }        
        else
        {
            return false;
        }    
    }

    @Override
    protected void doChangeReference(IdentifiableBean target, IdentifiableBean replacement)
    {
        // nothing to do
    }

    @Override
    protected void doRemoveReference(IdentifiableBean target)
    {
        // nothing to do
    }

    @Override
    public boolean canMergeFrom(UniverseBean target)
    {
        // Only mergeable if both are siblings in the same universe tree (and so have the same
        // parent); a universe does not merge into itself
        return target != this && areSiblings(this, target);
    }

    @Override
    public void mergeFrom(UniverseBean target) throws FactoryException
    {
        // When the two are not siblings, nothing happens and no error is raised. Sub universes
        // move first while target is still in the tree, then the referrers move, and then target
        // is detached.
        if (canMergeFrom(target))
        {
            transferSubUniverses(target, this);
            
            // transfer all references from target to this universe
            IdentifiableBean[] referrers = target.getReferrers();

            for (IdentifiableBean referrer : referrers)
            {
                // A failing referrer is printed and skipped so that the rest still move. That
                // referrer keeps pointing at target.
                try
                {
                    referrer.changeReference(target, this);
                }
                catch (RuntimeException e)
                {
                    e.printStackTrace();
                }
            }                

            // remove target from universe tree
            if(target.isSubUniverse())
            {
                // A sub universe is detached from its parent universe, and a top-level one from
                // its scheme's list.
                target.getParentUniverse().removeSubUniverse(target);
            }
            else
            {
                target.getParentScheme().getUniverses().remove(target);
            }
        }
    }

    /**
     * Transfer all sub universes of "from" into the universe tree of "into".
     * 
     * The sub universes are "cloned" into "into".
     * The original subUniverses will be removed from "from" and references to them replaced.
     * 
     * @param from The source universe 
     * @param into The destination universe tree
     * @throws FactoryException Thrown if no Factory is set.
     */
    private static void transferSubUniverses(UniverseBean from, UniverseBean into) throws FactoryException
    {
        // The snapshot is taken before the loop because each pass removes an entry from "from".
        UniverseBean[] fromSubUniverses = from.getSubUniverses();

        for (UniverseBean fromSubUniverse : fromSubUniverses)
        {
            //create new Universe in "into" universe tree (clone)
            UniverseBean intoSubUniverse = into.addNewSubUniverse();
            // The clone gets its own identity from the factory. Only name, label and description
            // are copied.
            intoSubUniverse.copyNameLabelDescription(fromSubUniverse);
            
            transferSubUniverses(fromSubUniverse, intoSubUniverse);

            // transfer all references
            IdentifiableBean[] referrers = fromSubUniverse.getReferrers();

            // Unlike in mergeFrom, an exception here is not caught and stops the transfer part
            // way.
            for (IdentifiableBean referrer : referrers)
            {
                referrer.changeReference(fromSubUniverse, intoSubUniverse);                
            }
            
            // remove fromSubUniverse
            from.removeSubUniverse(fromSubUniverse);
        }
    }

    /**
     * @param u1 first universe to compare
     * @param u2 second universe to compare
     * @return true if universes are siblings in a universe tree
     */
    private static boolean areSiblings(UniverseBean u1, UniverseBean u2)
    {
        // As a result, canMergeFrom(null) is false and mergeFrom(null) does nothing.
        if(u1 == null || u2 == null)
        {
            return false;
        }
        
        boolean result = false;

        // only equal if both are contained or uncontained in the UniverseScheme
        if (u1.isSubUniverse() == u2.isSubUniverse())
        {
            if (u1.isSubUniverse())
            {
                // only equal if both have the same parent universe
                if (u1.getParentUniverse() == u2.getParentUniverse())
                {
                    result = true;
                }
            }
            else
            {
                // only equal if both are in the same Universe scheme
                if (u1.getParentScheme() == u2.getParentScheme())
                {
                    result = true;
                }
            }
        }
        return result;
    }

    @Override
    public DdiClass getDdiClass()
    {
        return DdiClass.Universe;
    }

    @Override
    public Class<? extends IdentifiableBean> getBeanType()
    {
        return UniverseBean.class;
    }
}
