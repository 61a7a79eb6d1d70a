/*
 * Returns the single FirmwarePayloadSerializer instance as kotlinx serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class FirmwarePayloadCompanion {

    public final KSerializer serializer() {
        return FirmwarePayloadSerializer.INSTANCE;
    }
}
