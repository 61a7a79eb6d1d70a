package unnamed;

import kotlinx.serialization.KSerializer;

/** Upload's companion: hands out its serializer. */
public final class UploadCompanion {
    public final KSerializer serializer() {
        return UploadSerializer.INSTANCE;
    }
}
