/*
 * Immutable pair that ties a data class to a ResourceEncoder; both public fields are final and set
 * once.
 */
package app.registry;

import codec.ResourceEncoder;

public final class ClassEncoderPair {
    public final Class dataType;
    public final ResourceEncoder encoder;

    public ClassEncoderPair(Class dataType, ResourceEncoder encoder) {
        this.dataType = dataType;
        this.encoder = encoder;
    }
}
