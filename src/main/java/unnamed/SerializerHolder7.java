/*
 * serializer() always returns the same DataSerializers instance.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder7 {
    public final KSerializer serializer() {
        return DataSerializers.INSTANCE;
    }
}
