/*
 * Returns the shared RegistrySerializer instance as this type's KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerRegistry {
    public final KSerializer serializer() {
        return RegistrySerializer.INSTANCE;
    }
}
