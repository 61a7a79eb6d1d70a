/*
 * Exposes the shared SerializerImpl singleton as a KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder
{

    public final KSerializer serializer()
    {
        return SerializerImpl.INSTANCE;
    }
}
