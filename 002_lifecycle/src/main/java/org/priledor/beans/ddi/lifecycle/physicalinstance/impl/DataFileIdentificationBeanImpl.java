/*
 * Identifies a data file through a master flag, a list of location strings, and lists of paths and
 * URIs. The path and URI lists are built in the constructor with createNew overrides that give
 * each new item this bean's factory and this bean as owner. The master flag keeps null apart from
 * a stored value so a writer can tell a default from an explicit one. It refers to no other beans,
 * so the reference hooks do nothing.
 */
package org.priledor.beans.ddi.lifecycle.physicalinstance.impl;

import java.util.ArrayList;
import java.util.List;

import org.priledor.beans.ddi.lifecycle.adt.impl.DdiBeanListImpl;
import org.priledor.beans.ddi.lifecycle.factory.DdiBeanFactory;
import org.priledor.beans.ddi.lifecycle.physicalinstance.DataFileIdentificationBean;
import org.priledor.beans.ddi.lifecycle.physicalinstance.PathBean;
import org.priledor.beans.ddi.lifecycle.physicalinstance.URIBean;
import org.priledor.beans.ddi.lifecycle.reusable.IdentifiableBean;
import org.priledor.beans.ddi.lifecycle.reusable.impl.AbstractIdentifiableBeanImpl;
import org.priledor.beans.ddi.lifecycle.utility.CompareUtil;
import org.priledor.beans.impl.MutableBeanInitializer;
import org.priledor.ddi_3_1.util.DdiClass;
import org.priledor.ddi_3_1.util.URN;

/**
 * Identifies a data file by its locations, paths and URIs. The master flag is null until set and
 * then reads as its default, true. The location list is a plain list: edits to it are not
 * announced.
 */
public class DataFileIdentificationBeanImpl
    extends AbstractIdentifiableBeanImpl
    implements DataFileIdentificationBean
{
    /**
     * Returned by getIsMaster while the flag is null.
     */
    private static boolean IS_MASTER_DEFAULT = true;

    private Boolean isMaster = null;
    /**
     * A plain ArrayList handed out as is; callers edit it in place.
     */
    private final List<String> location = new ArrayList<String>();
    private final DdiBeanListImpl<PathBean> paths;
    private final DdiBeanListImpl<URIBean> uris;

    public DataFileIdentificationBeanImpl(Boolean isNewInstance, URN urn, MutableBeanInitializer beanInitializer,
            DdiBeanFactory factory) {
        super(isNewInstance, urn, beanInitializer, factory);
        // Each new path gets this bean's factory and this bean as owner.
        paths = new DdiBeanListImpl<PathBean>(PathBean.class, beanInitializer, factory, this)
        {
            @Override
            protected PathBean createNew() {
                return new PathBeanImpl(DataFileIdentificationBeanImpl.this.getBeanFactory(),
                        DataFileIdentificationBeanImpl.this);
            }
        };
        uris = new DdiBeanListImpl<URIBean>(URIBean.class, beanInitializer, factory, this)
        {
            @Override
            protected URIBean createNew() {
                return new URIBeanImpl(DataFileIdentificationBeanImpl.this.getBeanFactory(),
                        DataFileIdentificationBeanImpl.this);
            }
        };
    }

    @Override
    public boolean isSetIsMaster() {
        // Tells an explicit value from the default, e.g. a file never marked reads true from
        // getIsMaster but false here.
        return isMaster != null;
    }

    @Override
    public boolean getIsMaster() {
        // A stored false wins over the default of true.
        if (isMaster != null) {
            return isMaster;
        }
        return IS_MASTER_DEFAULT;
    }

    @Override
    public void setIsMaster(boolean aValue) {
        // change() runs only when CompareUtil reports a difference.
        if (CompareUtil.areDifferentValues(isMaster, aValue)) {
            isMaster = aValue;
            change();
        }
    }

    @Override
    public List<String> getLocation() {
        return location;
    }

    @Override
    public DdiBeanListImpl<PathBean> getPath() {
        return paths;
    }

    @Override
    public DdiBeanListImpl<URIBean> getURI() {
        return uris;
    }

    @Override
    protected void doChangeReference(IdentifiableBean toRemove, IdentifiableBean toAdd) {
        // no references so no action needed
    }

    @Override
    protected void doRemoveReference(IdentifiableBean toRemove) {
        // no references so no action needed
    }

    @Override
    public DdiClass getDdiClass() {
        // Fixed kind for this class, paired with the interface returned by getBeanType.
        return DdiClass.DataFileIdentification;
    }

    @Override
    public Class<? extends IdentifiableBean> getBeanType() {
        return DataFileIdentificationBean.class;
    }

}
