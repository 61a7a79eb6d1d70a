package unnamed;

import kotlinx.serialization.KSerializer;

public final class ScreenSerializerHolder {
    /**
     * Always returns the single shared serializer instance.
     */
    public final KSerializer serializer() {
        return ScreenSerializer.INSTANCE;
    }
}
