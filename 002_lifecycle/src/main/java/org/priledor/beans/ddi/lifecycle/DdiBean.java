package org.priledor.beans.ddi.lifecycle;

/**
 * Interface which represents the DDI beans, which are beans tied to some DDI-specific infrastructure. 
 * */
public interface DdiBean {
}
