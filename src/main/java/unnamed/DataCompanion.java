/*
 * Hands every caller the one shared serializer instance for this data type.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class DataCompanion {
    public final KSerializer serializer() {
        return DataSerializerImpl.INSTANCE;
    }
}
