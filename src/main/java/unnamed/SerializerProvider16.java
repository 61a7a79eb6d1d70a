/*
 * Hands out the shared DataSerializerImpl instance as a KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider16 {
    public final KSerializer serializer() {
        return DataSerializerImpl.INSTANCE;
    }
}
