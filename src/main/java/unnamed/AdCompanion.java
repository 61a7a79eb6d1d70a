/*
 * Hands out the shared AdSerializer instance as this type's serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class AdCompanion {
    public final KSerializer serializer() {
        return AdSerializer.INSTANCE;
    }
}
