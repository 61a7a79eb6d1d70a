/*
 * Hands out the shared ItemSerializer instance as this type's KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider7
{
    public final KSerializer serializer() {
        return ItemSerializer.INSTANCE;
    }
}
