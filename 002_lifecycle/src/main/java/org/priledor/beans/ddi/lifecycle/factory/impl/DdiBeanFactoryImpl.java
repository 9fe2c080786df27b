package org.priledor.beans.ddi.lifecycle.factory.impl;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import org.priledor.beans.ddi.lifecycle.factory.DdiBeanFactory;
import org.priledor.beans.exceptions.ResolverException;
import org.priledor.beans.impl.MutableBeanInitializer;
import org.priledor.beans.notification.IdentifiableChangeEvent;
import org.priledor.beans.notification.IdentifiableChangeListener;
import org.priledor.beans.reference.Resolver;
import org.priledor.ddi_3_1.util.URNBuilder;

/**
 * Builds DDI beans through a DdiBeanImplementationConstructorImpl and keeps every bean it built by
 * URN to resolve it. The change events of its beans pass through this factory, which keeps from
 * their new and removed references the referrers of each URN, and then go on to the change
 * listener a caller has set.
 */
public class DdiBeanFactoryImpl extends MutableBeanInitializer implements DdiBeanFactory {

    private final DdiBeanImplementationConstructorImpl implementationConstructor =
            new DdiBeanImplementationConstructorImpl();
    private final Map<String, org.priledor.beans.IdentifiableBean> beans =
            new HashMap<String, org.priledor.beans.IdentifiableBean>();
    /**
     * URN of a referenced bean to the URNs of the beans that refer to it, each with the number of
     * its references to that bean.
     */
    private final Map<String, Map<String, Integer>> referrers = new HashMap<String, Map<String, Integer>>();
    private IdentifiableChangeListener changeListener;

    public DdiBeanFactoryImpl() {
        this(new URNBuilder());
    }

    public DdiBeanFactoryImpl(URNBuilder urnBuilder) {
        implementationConstructor.setUrnBuilder(urnBuilder);
        implementationConstructor.setDdiBeanFactory(this);
        Store store = new Store();
        super.setResolver(store);
        super.setChangeListener(store);
    }

    /**
     * The caller's listener hears every event after the referrers are updated. It can be set once.
     */
    @Override
    public void setChangeListener(IdentifiableChangeListener changeListener) {
        if (this.changeListener != null && !this.changeListener.equals(changeListener)) {
            throw new RuntimeException("ChangeListener cannot be reset.");
        }
        this.changeListener = changeListener;
    }

    /**
     * A new maintainable with a generated URN; other classes need a container URN.
     */
    @Override
    public <B extends org.priledor.beans.IdentifiableBean> B newInstance(Class<B> beanClass) {
        return register(beanClass, implementationConstructor.constructImplementation(beanClass));
    }

    @Override
    public <B extends org.priledor.beans.ddi.lifecycle.reusable.IdentifiableBean> B newInstance(
            Class<B> beanClass, String containerUrn) {
        return register(beanClass,
                implementationConstructor.constructImplementation(beanClass, containerUrn));
    }

    /**
     * A new maintainable with a generated id and the given agency and version.
     */
    public <B extends org.priledor.beans.ddi.lifecycle.reusable.IdentifiableBean> B newInstance(
            Class<B> beanClass, String agency, String version) {
        return register(beanClass,
                implementationConstructor.constructImplementation(beanClass, agency, version));
    }

    private <B extends org.priledor.beans.IdentifiableBean> B register(Class<B> beanClass,
            org.priledor.beans.IdentifiableBean bean) {
        beans.put(bean.getPrimaryIdentifier(), bean);
        return beanClass.cast(bean);
    }

    /**
     * The resolver and the change listener behind this factory.
     */
    private class Store implements Resolver, IdentifiableChangeListener {

        @Override
        public <B extends org.priledor.beans.IdentifiableBean> B resolve(Class<B> beanClass,
                String id) throws ResolverException {
            org.priledor.beans.IdentifiableBean bean = beans.get(id);
            if (!beanClass.isInstance(bean)) {
                throw new ResolverException(id);
            }
            return beanClass.cast(bean);
        }

        @Override
        public <B extends org.priledor.beans.IdentifiableBean> Set<B> resolve(Class<B> beanClass,
                Set<String> ids) throws ResolverException {
            Set<B> result = new LinkedHashSet<B>();
            for (String id : ids) {
                result.add(resolve(beanClass, id));
            }
            return result;
        }

        @Override
        public Set<String> getReferrers(String id) {
            Map<String, Integer> urns = referrers.get(id);
            return urns == null ? new LinkedHashSet<String>() : new LinkedHashSet<String>(urns.keySet());
        }

        /**
         * Removed references go first, so a reference replaced by itself stays.
         */
        @Override
        public void notifyChangeEvent(IdentifiableChangeEvent event) {
            String urn = event.getBean().getPrimaryIdentifier();
            for (String removed : event.getRemovedReferences()) {
                if (referrers.containsKey(removed)) {
                    referrers.get(removed).computeIfPresent(urn, (k, count) -> count > 1 ? count - 1 : null);
                }
            }
            for (String added : event.getNewReferences()) {
                referrers.computeIfAbsent(added, k -> new LinkedHashMap<String, Integer>()).merge(urn, 1, Integer::sum);
            }
            if (changeListener != null) {
                changeListener.notifyChangeEvent(event);
            }
        }
    }
}
