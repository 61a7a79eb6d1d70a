package unnamed;

/**
 * Provides the single shared serializer instance.
 */
public final class SerializerCompanion {
        public final DataSerializer serializer() {
            return DataSerializerImpl.INSTANCE;
        }
    }
