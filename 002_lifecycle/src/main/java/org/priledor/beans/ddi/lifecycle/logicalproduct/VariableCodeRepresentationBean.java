/*
 * Code representation that also returns the VariableBean it belongs to.
 */
package org.priledor.beans.ddi.lifecycle.logicalproduct;

import org.priledor.beans.ddi.lifecycle.reusable.CodeRepresentationBean;

public interface VariableCodeRepresentationBean extends CodeRepresentationBean
{
    VariableBean getParentVariable();
}
