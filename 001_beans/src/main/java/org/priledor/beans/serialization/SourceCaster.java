package org.priledor.beans.serialization;

/**
 * This interface represents an object that can cast source objects to a specific subclass.
 *
 * @param <Source> Superclass of sources
 */
public interface SourceCaster<Source> {

    <S extends Source> S castSource(Class<S> sourceClass, Source source);

}
