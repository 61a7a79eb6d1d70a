/*
 * Returns the shared TypedResultSerializer instance as the serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider11 {
    public final KSerializer serializer() {
        return TypedResultSerializer.INSTANCE;
    }
}
