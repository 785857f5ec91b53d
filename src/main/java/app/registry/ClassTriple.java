/*
 * Immutable holder for a source class, a target class and the ResourceDecoder between them; all
 * three fields are final.
 */
package app.registry;

import codec.ResourceDecoder;

public final class ClassTriple {
    public final Class fromType;
    public final Class toType;
    public final ResourceDecoder factory;

    public ClassTriple(Class fromType, Class toType, ResourceDecoder factory) {
        this.fromType = fromType;
        this.toType = toType;
        this.factory = factory;
    }
}
