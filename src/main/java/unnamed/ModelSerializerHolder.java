/*
 * Exposes the shared ModelSerializer instance as a KSerializer through serializer().
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ModelSerializerHolder {
    public final KSerializer serializer() {
        return ModelSerializer.INSTANCE;
    }

    public ModelSerializerHolder() {
    }
}
