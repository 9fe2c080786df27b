package org.priledor.beans.ddi.lifecycle.conceptualcomponent;

import org.priledor.beans.ddi.lifecycle.reusable.SchemeItemBean;
import org.priledor.beans.exceptions.FactoryException;
import org.priledor.ddi_3_1.util.DdiClass;

/**
 * In all surveys there is a particular group of individuals interviewed or a group of elements studied.  
 * This group is referred to by a variety of terms: the universe, the population of interest, the target 
 * population, the population of inference, etc.  In other words, for any survey or sample, there is a 
 * population that the sample is intended to represent. Equally important, there are also sub-universes 
 * or sub-populations. Survey questions may use either the full universe or multiple sub-universes of information.
 * 
 * A Universe is used to create a description of a population of people or things that share a common
 * set of characteristics or access criteria to statistical data or information.
 * 
 */
public interface UniverseBean extends SchemeItemBean<UniverseSchemeBean>
{
    /** The java class of this object. */
    public static final DdiClass ddiClass = DdiClass.Universe;

    /**
     * Determines if the bean indicates an inclusive universe. If an optional property is not set the default value is returned (as defined in the DDI standard).
     * @return Whether the universe is inclusive is to be included or not.
     */
    public boolean getIsInclusive();

    /**
     * Sets the isInclusive element.
     * @param isInclusive
     *            Whether the universe is inclusive is to be included or not.
     */
    public void setIsInclusive(boolean isInclusive);

    /**
     * Determines whether the isInclusive property has been set.
     * @return true if the isInclusive property is set.
     */
    public boolean isSetIsInclusive();

    /**
     * Get the parent universe.
     * 
     * @return the parent Universe if this bean is a subUniverse or null if it has no parent universe.
     */
    public UniverseBean getParentUniverse();
    
    /**
     * A complex universe may incorporate a series of subordinate universe structures.
     * 
     * @return an array of all sub universes beans
     */
    public UniverseBean[] getSubUniverses();

    /**
     * Removes a sub universe bean.
     * @param subUni The sub universe bean to remove.
     * @return true if subUni was in the list and got removed.
     */
    public boolean removeSubUniverse(UniverseBean subUni);
    
    /**
     * Creates a sub universe bean and adds it to this universe.
     * 
     * @return the newly created universe bean.
     * @throws FactoryException Thrown if no Factory is set.
     */
    public UniverseBean addNewSubUniverse() throws FactoryException;

    /**
     * Checks if this universe is a subUniverse  (has a parent universe) of an other universe.
     * @return true if the bean is a subUniverse
     */
    public boolean isSubUniverse();
    
    /**
     * Checks if the passed universe "target" can be merged into this universe.
     * @param target The universe to try to merge with this universe
     * @return true if the universe as the same parent as this universe or if they refer to the same scheme.
     */
    public boolean canMergeFrom(UniverseBean target);

    /**
     * Merge the passed universe "target" into this universe.
     * This will transfer the sub universes and all referrers from "target" to this universe and then remove the target universe from the scheme/universe tree.
     * 
     * The merge is only performed if this.getParentScheme() == target.getParentScheme() 
     * or this.getParentUniverse() == target.getParentUniverse().
     * 
     * @param target The universe to merge into this universe
     * @throws FactoryException Thrown if no Factory is set.
     */
    public void mergeFrom(UniverseBean target) throws FactoryException;
}
