/*
 * Companion that returns PolymorphicStatusSerializer.instance as the serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class StopSummaryCompanion {
    public final KSerializer serializer() {
        return PolymorphicStatusSerializer.instance;
    }
}
