/*
 * Returns the shared BaseTelemetrySerializer instance as the companion's KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class CompanionSerializer {

    public final KSerializer serializer() {
        return BaseTelemetrySerializer.INSTANCE;
    }
}
