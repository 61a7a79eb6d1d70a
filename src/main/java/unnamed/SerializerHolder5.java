/*
 * Hands out the shared DataSerializers.instance each time serializer() is called.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder5 {
    public final KSerializer serializer() {
        return DataSerializers.instance;
    }
}
