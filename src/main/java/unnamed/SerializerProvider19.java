/*
 * Hands out the shared SerializerImpl instance as a KSerializer on each call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider19
{
    public final KSerializer serializer()
    {
        return SerializerImpl.instance;
    }

    public SerializerProvider19()
    {
    }
}
