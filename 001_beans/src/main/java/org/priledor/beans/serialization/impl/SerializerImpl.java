/*
 * Serializes an identifiable bean into a Source object through three pluggable collaborators: an
 * initializer creates the source, a populator fills it from the bean, and a caster returns it as
 * the requested subtype. Each collaborator may be set only once. Setting an equal one again is
 * accepted, but setting a different one throws. The getters throw until their collaborator is set,
 * so the class-based serialize needs all three, while the two-argument serialize needs only the
 * populator.
 */
package org.priledor.beans.serialization.impl;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.priledor.beans.IdentifiableBean;
import org.priledor.beans.serialization.Populator;
import org.priledor.beans.serialization.Serializer;
import org.priledor.beans.serialization.SourceCaster;
import org.priledor.beans.serialization.SourceInitializer;

public class SerializerImpl<Source> implements Serializer<Source> {

    /**
     * Logger can be used by subclasses.
     */
    protected Log logger = LogFactory.getLog(getClass());

    /**
     * Each of these stays null until its setter is called, and the matching getter refuses to
     * return it while null.
     */
    private SourceCaster<Source> sourceCaster;
    private SourceInitializer<Source> sourceInitializer;
    private Populator<Source> populator;

    /**
     * {@inheritDoc}
     */
    public <S extends Source> S serialize(Class<S> sourceClass, IdentifiableBean bean) {
        // The initializer gets both the target class and the bean, so it can build the source from
        // the bean's data before population.
        Source source = getSourceInitializer().initializeSource(sourceClass, bean);

        // The two-argument overload does the filling, so a subclass that overrides it changes this
        // path too.
        serialize(source, bean);

        // The cast happens only after population, so the populator works on the uncast Source
        // type.
        return getSourceCaster().castSource(sourceClass, source);
    }

    /**
     * {@inheritDoc}
     */
    public void serialize(Source source, IdentifiableBean bean) {
        getPopulator().populate(source, bean);
    }

    /**
     * {@inheritDoc}
     */
    public Class<? extends Source> getSourceClass(IdentifiableBean bean) {
        return null;
    }

    public void setPopulator(Populator<Source> populator) {
        // A call while the field is still null always succeeds, including a call with null, which
        // leaves it unset.
        if (this.populator != null && !this.populator.equals(populator)) {
            String msg = "Populator cannot be reset.";
            logger.error(msg);
            throw new RuntimeException(msg);
        }

        this.populator = populator;
    }

    public void setSourceCaster(SourceCaster<Source> sourceCaster) {
        if (this.sourceCaster != null && !this.sourceCaster.equals(sourceCaster)) {
            String msg = "Source caster cannot be reset.";
            logger.error(msg);
            throw new RuntimeException(msg);
        }

        this.sourceCaster = sourceCaster;
    }

    public void setSourceInitializer(SourceInitializer<Source> sourceInitializer) {
        if (this.sourceInitializer != null && !this.sourceInitializer.equals(sourceInitializer)) {
            String msg = "Source initializer cannot be reset.";
            logger.error(msg);
            throw new RuntimeException(msg);
        }

        this.sourceInitializer = sourceInitializer;
    }

    /**
     * Final, so subclasses that use the collaborators always pass through the not-set check.
     */
    protected final Populator<Source> getPopulator() {
        if (populator == null) {
            String msg = "Populator has not been set.";
            logger.error(msg);
            throw new RuntimeException(msg);
        }

        return populator;
    }

    protected final SourceCaster<Source> getSourceCaster() {
        if (sourceCaster == null) {
            String msg = "Source caster has not been set.";
            logger.error(msg);
            throw new RuntimeException(msg);
        }

        return sourceCaster;
    }

    protected final SourceInitializer<Source> getSourceInitializer() {
        if (sourceInitializer == null) {
            String msg = "Source initializer has not been set.";
            logger.error(msg);
            throw new RuntimeException(msg);
        }

        return sourceInitializer;
    }
}
