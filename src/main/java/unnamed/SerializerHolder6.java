/*
 * Returns the shared DataSerializerImpl instance as a KSerializer on every call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder6 {

    public final KSerializer serializer() {
        return DataSerializerImpl.INSTANCE;
    }
}
