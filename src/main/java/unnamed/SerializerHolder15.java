/*
 * Returns the serializer held lazily in SerializerCache.lazySerializer, cast to KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder15 {

    public final KSerializer serializer() {
        return (KSerializer)SerializerCache.lazySerializer.getValue();
    }
}
