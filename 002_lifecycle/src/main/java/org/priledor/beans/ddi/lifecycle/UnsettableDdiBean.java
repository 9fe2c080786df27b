package org.priledor.beans.ddi.lifecycle;

/**
 * Interface which represents the DDI beans, which are beans tied to some DDI-specific infrastructure. 
 * Beans that implement this interface can be reported as set and can be unset.
 * */
public interface UnsettableDdiBean extends DdiBean {
    
    /**
     * Reports whether the bean has been 'set'.
     * 
     * @return boolean
     * */
    public boolean isSet();
    
    /**
     * Unsets the bean.
     * 
     * */
    public void unset();
}
