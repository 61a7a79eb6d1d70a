/*
 * Returns the shared DataSerializerImpl.INSTANCE as the KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerCompanion {
        public final KSerializer serializer() {
            return DataSerializerImpl.INSTANCE;
        }
    }
