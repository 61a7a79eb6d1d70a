/*
 * Returns the single shared BaseSpnSerializer as this type's kotlinx serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class BaseSpnCompanion {
    public final KSerializer serializer() {
        return BaseSpnSerializer.INSTANCE;
    }
}
