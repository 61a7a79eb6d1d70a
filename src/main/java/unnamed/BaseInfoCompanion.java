/*
 * Hands out the single shared serializer for BaseInfo values.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class BaseInfoCompanion {

    public final KSerializer serializer() {
        return BaseInfoSerializer.INSTANCE;
    }
}
