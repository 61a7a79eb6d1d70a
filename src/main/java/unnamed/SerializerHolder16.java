/*
 * Supplies the shared Serializer16 instance as this type's KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder16 {
    public final KSerializer serializer() {
        return Serializer16.INSTANCE;
    }
}
