/*
 * Returns the shared MessageContentSerializer as this type's serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class FrameCompanion {
    public final KSerializer serializer() {
        return MessageContentSerializer.INSTANCE;
    }
}
