package unnamed;

import eld.jalvomex.services.time.TimeHolder;

import kotlinx.serialization.KSerializer;

/**
 * Companion of TimeHolder: hands out its kotlinx.serialization serializer.
 */
public final class TimeHolderCompanion {
    public final KSerializer<TimeHolder> serializer() {
        return TimeHolderSerializer.INSTANCE;
    }
}
