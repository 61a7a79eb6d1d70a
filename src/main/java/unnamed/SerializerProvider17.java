/*
 * Hands out the single SerializerImpl17 INSTANCE as a KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider17 {
    public final KSerializer serializer() {
        return SerializerImpl17.INSTANCE;
    }
}
