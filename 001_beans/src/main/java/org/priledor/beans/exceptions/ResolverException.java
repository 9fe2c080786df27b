package org.priledor.beans.exceptions;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

 /**
 * Exception thrown when a set of {@link Reference}s cannot be resolved.
 * 
 * @see {@link Resolver}
 * 
 */
public class ResolverException extends Exception {

    /**
     * The Serialization ID
     */
    private static final long serialVersionUID = 1977107220538644440L;

    private final Set<String> identifiers = new HashSet<String>();

    /**
     * The message lists every id in order, while the set drops duplicates. Example: ids "a","a"
     * give "[a, a]" but a set of size 1.
     */
    public ResolverException(String... ids) {
        super("Unable to resolve reference(s): " + Arrays.toString(ids) + ".");
        
        for (String id : ids) {
        	this.identifiers.add(id);
        }
        
    }

    public Set<String> getUnresolvableIdentifiers() {
        return this.identifiers;
    }

}
