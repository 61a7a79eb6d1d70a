package unnamed;

import kotlinx.serialization.KSerializer;

public final class ModelSerializers {

    /**
     * Always returns the one shared serializer instance.
     */
    public final KSerializer serializer() {
        return CertificationModelSerializer.instance;
    }
}
