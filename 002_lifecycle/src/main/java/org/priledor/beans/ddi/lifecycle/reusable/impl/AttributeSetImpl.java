package org.priledor.beans.ddi.lifecycle.reusable.impl;

/**
 * The further XML attributes of an identifiable bean. None are kept yet.
 */
public class AttributeSetImpl {
}
