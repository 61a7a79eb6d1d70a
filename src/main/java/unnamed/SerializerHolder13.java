/*
 * Hands out the shared Holder13Serializer instance as a KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder13 {
    public final KSerializer serializer() {
        return Holder13Serializer.INSTANCE;
    }
}
