/*
 * serializer returns the value that CachedSerializerOwner.cachedSerializer yields through
 * getValue, cast to KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder {
    public SerializerHolder() {
        super();
    }

    public final KSerializer serializer() {
        return (KSerializer)CachedSerializerOwner.cachedSerializer.getValue();
    }
}
