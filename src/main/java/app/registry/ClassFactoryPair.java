/*
 * Immutable pair that ties a class to an Encoder; both public fields are final.
 */
package app.registry;

import codec.Encoder;

public final class ClassFactoryPair {
    public final Class type;
    public final Encoder factory;

    public ClassFactoryPair(Class type, Encoder factory) {
        this.type = type;
        this.factory = factory;
    }
}
