/*
 * Supplies a kotlinx KSerializer, always the shared CtaSerializer instance.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider8 {
    public final KSerializer serializer() {
        return CtaSerializer.INSTANCE;
    }
}
