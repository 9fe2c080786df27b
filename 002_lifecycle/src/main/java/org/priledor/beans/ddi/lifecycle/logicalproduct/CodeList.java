/*
 * List of code beans addressed by their string value. New codes are added with or without a
 * category, then looked up, tested for presence, or renamed from an old value to a new one.
 */
package org.priledor.beans.ddi.lifecycle.logicalproduct;

import org.priledor.beans.ddi.lifecycle.adt.DdiBeanList;

public interface CodeList<B extends CodeBean> extends DdiBeanList<B>
{
    B addNew(CategoryBean category, String value);

    B addNew(String value);

    B getCode(String value);

    boolean contains(String value);

    void changeCode(String oldValue, String newValue);
}
