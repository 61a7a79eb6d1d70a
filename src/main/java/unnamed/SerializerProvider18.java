/*
 * Returns whatever SerializerHolder.cachedSerializer yields from getValue, cast to KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider18 {
    public final KSerializer serializer() {
        return (KSerializer) SerializerHolder.cachedSerializer.getValue();
    }
}
